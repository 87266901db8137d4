/*
 * Data holder for a paged bill list together with expense and income totals and their flow counts.
 * Every total and count is kept as a string. FbpBean carries the paging numbers and the items of
 * one page. ItemsBean is a single bill row and also supplies the binding adapter that picks the
 * row icon from its bill type.
 */
package com.meldedex.wuliubao.bean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.meldedex.wuliubao.R;

import java.io.Serializable;
import java.util.List;

public class Bills {
    private FbpBean fbp;
    /**
     * Amounts stay as the received text; nothing here parses or sums them.
     */
    private String expense;
    private String expFlowCnt;
    private String income;
    private String incFlowCnt;

    public FbpBean getFbp() {
        return fbp;
    }

    public void setFbp(FbpBean fbp) {
        this.fbp = fbp;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getExpFlowCnt() {
        return expFlowCnt;
    }

    public void setExpFlowCnt(String expFlowCnt) {
        this.expFlowCnt = expFlowCnt;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIncFlowCnt() {
        return incFlowCnt;
    }

    public void setIncFlowCnt(String incFlowCnt) {
        this.incFlowCnt = incFlowCnt;
    }

    /**
     * The paging fields are stored as received. Nothing checks that Items holds ItemsPerPage
     * entries or that CurrentPage is at most TotalPages.
     */
    public static class FbpBean {
        private int CurrentPage;
        private int TotalPages;
        private int TotalItems;
        private int ItemsPerPage;
        /**
         * Items is null when never set, so callers must check it before iterating.
         */
        private List<ItemsBean> Items;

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

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> items) {
            Items = items;
        }

        /**
         * ItemsBean is Serializable and its fields are only Strings and an int, so a whole item
         * can be put into an Intent or Bundle. MainPageData reuses this type for its fbl list.
         */
        public static class ItemsBean implements Serializable {
            private String BillTitle;
            private String BillTime;
            private String AmountDesc;
            /**
             * An int that defaults to 0 when absent, which makes the binding adapter below pick
             * its fallback icon.
             */
            private int BillType;
            private String PayType;
            private String RelateAccount;
            private String FlowNum;

            public String getFlowNum() {
                return FlowNum;
            }

            public void setFlowNum(String flowNum) {
                FlowNum = flowNum;
            }

            public String getBillTitle() {
                return BillTitle;
            }

            public void setBillTitle(String billTitle) {
                BillTitle = billTitle;
            }

            public String getBillTime() {
                return BillTime;
            }

            public void setBillTime(String billTime) {
                BillTime = billTime;
            }

            public String getAmountDesc() {
                return AmountDesc;
            }

            public void setAmountDesc(String amountDesc) {
                AmountDesc = amountDesc;
            }

            public int getBillType() {
                return BillType;
            }

            public void setBillType(int billType) {
                BillType = billType;
            }

            public String getPayType() {
                return PayType;
            }

            public void setPayType(String payType) {
                PayType = payType;
            }

            public String getRelateAccount() {
                return RelateAccount;
            }

            public void setRelateAccount(String relateAccount) {
                RelateAccount = relateAccount;
            }

            /**
             * Binding adapter for the billType attribute.
             * Types 1, 2 and 3 each get their own icon. Any other value, including the default 0,
             * falls to the last icon.
             */
            @BindingAdapter("billType")
            public static void imageLoader(ImageView iv, int billType) {
                // Every branch sets an image, so a recycled ImageView never keeps the icon of the
                // bill it showed before.
                if (billType == 1) {
                    iv.setImageResource(R.drawable.czl_zx);
                } else if (billType == 2) {
                    iv.setImageResource(R.drawable.zzlkx);
                } else if (billType == 3) {
                    iv.setImageResource(R.drawable.txlkx);
                } else {
                    iv.setImageResource(R.drawable.skl_zx);
                }
            }
        }
    }
}
