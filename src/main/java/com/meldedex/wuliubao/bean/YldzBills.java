/*
 * Holds a page of bill entries in yfbp, together with a bill count and a total amount string.
 * YfbpBean has the same four page counters and Items list as Message, and each of its ItemsBean
 * entries is a title, amount and time, all Strings. BillCnt and TotalAmount are stored apart from
 * the page, and nothing here computes them from Items. They can therefore differ from the page's
 * TotalItems or from the sum of the listed amounts.
 */
package com.meldedex.wuliubao.bean;

import java.util.List;

public class YldzBills {

    private YfbpBean yfbp;
    private int BillCnt;
    /**
     * A String, unlike the int BillCnt, so it must be parsed before any arithmetic.
     */
    private String TotalAmount;

    public YfbpBean getYfbp() {
        return yfbp;
    }

    public void setYfbp(YfbpBean yfbp) {
        this.yfbp = yfbp;
    }

    public int getBillCnt() {
        return BillCnt;
    }

    public void setBillCnt(int BillCnt) {
        this.BillCnt = BillCnt;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public static class YfbpBean {

        private int CurrentPage;
        private int TotalPages;
        private int TotalItems;
        private int ItemsPerPage;
        private List<ItemsBean> Items;

        public int getCurrentPage() {
            return CurrentPage;
        }

        public void setCurrentPage(int CurrentPage) {
            this.CurrentPage = CurrentPage;
        }

        public int getTotalPages() {
            return TotalPages;
        }

        public void setTotalPages(int TotalPages) {
            this.TotalPages = TotalPages;
        }

        public int getTotalItems() {
            return TotalItems;
        }

        public void setTotalItems(int TotalItems) {
            this.TotalItems = TotalItems;
        }

        public int getItemsPerPage() {
            return ItemsPerPage;
        }

        public void setItemsPerPage(int ItemsPerPage) {
            this.ItemsPerPage = ItemsPerPage;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            private String Title;
            /**
             * Kept as text, so summing a page needs each Amount parsed first, and a null entry
             * must be skipped or parsing throws.
             */
            private String Amount;
            private String BillTime;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getBillTime() {
                return BillTime;
            }

            public void setBillTime(String BillTime) {
                this.BillTime = BillTime;
            }
        }
    }
}
