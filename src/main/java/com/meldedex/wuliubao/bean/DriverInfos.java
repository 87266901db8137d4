/*
 * One page of DriverInfo records plus paging counters, the same shape as Bills.FbpBean. Nothing
 * checks that the counters agree with the size of Items.
 */
package com.meldedex.wuliubao.bean;

import java.util.List;

public class DriverInfos {
    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    /**
     * Null when never set, so callers must check it before iterating.
     */
    private List<DriverInfo> Items;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public void setTotalItems(int totalItems) {
        TotalItems = totalItems;
    }

    public int getItemsPerPage() {
        return ItemsPerPage;
    }

    public void setItemsPerPage(int itemsPerPage) {
        ItemsPerPage = itemsPerPage;
    }

    public List<DriverInfo> getItems() {
        return Items;
    }

    public void setItems(List<DriverInfo> items) {
        Items = items;
    }

    @Override
    public String toString() {
        // Items prints through List.toString. DriverInfo has no toString of its own, so each entry
        // appears as its class name and hash, not its fields.
        return "DriverInfos{" +
                "CurrentPage=" + CurrentPage +
                ", TotalPages=" + TotalPages +
                ", TotalItems=" + TotalItems +
                ", ItemsPerPage=" + ItemsPerPage +
                ", Items=" + Items +
                '}';
    }
}
