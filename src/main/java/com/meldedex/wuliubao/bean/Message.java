/*
 * Models a paged list of messages: four int counters describe the page, and Items carries the
 * ItemsBean records for it. Every member is a plain field with a getter and setter, and no check
 * links the counters to the list, so TotalPages or TotalItems may disagree with Items.size(). The
 * only logic is the static binding adapter on ItemsBean. Android data binding calls it when a
 * layout sets the msgType attribute on an ImageView, and it picks the drawable from an int.
 */
package com.meldedex.wuliubao.bean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.meldedex.wuliubao.R;

import java.util.List;

public class Message {

    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    /**
     * Stays null until setItems is called, and nothing replaces it with an empty list, so code
     * that iterates it should check for null first.
     */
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

    /**
     * One message entry. All its fields are Strings except MsgType, and each setter stores its
     * argument as given.
     */
    public static class ItemsBean {

        private String MsgTitle;
        private String MsgTime;
        private String SubTitle;
        private String MsgOpt;
        private String MsgContent;
        private int MsgType;
        private String OrderNum;

        public String getMsgTitle() {
            return MsgTitle;
        }

        public void setMsgTitle(String MsgTitle) {
            this.MsgTitle = MsgTitle;
        }

        public String getMsgTime() {
            return MsgTime;
        }

        public void setMsgTime(String MsgTime) {
            this.MsgTime = MsgTime;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public String getMsgOpt() {
            return MsgOpt;
        }

        public void setMsgOpt(String MsgOpt) {
            this.MsgOpt = MsgOpt;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String MsgContent) {
            this.MsgContent = MsgContent;
        }

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        /**
         * Binding adapter for the "msgType" attribute. Types 1, 2 and 4 each set a drawable. Any
         * other value, 3 included, clears the image, so a reused view does not keep the one it
         * held before.
         */
        @BindingAdapter("msgType")
        public static void imageLoader(ImageView imageView, int type) {
            // The tests run in the order 1, 2, 4. For example, type 2 fails the first test and
            // sets yll_z, while type 0 or a negative value falls through to the last branch.
            if (type == 1) {
                imageView.setImageResource(R.drawable.ldyh);
            } else if (type == 2) {
                imageView.setImageResource(R.drawable.yll_z);
            }else if (type == 4){
                imageView.setImageResource(R.drawable.zclkx);
            } else {
                imageView.setImageDrawable(null);
            }
        }
    }
}
