/*
 * Builds and shows a bottom action sheet: builder() inflates the layout, wires the cancel button
 * and sizes the window, addSheetItem() only records items in mSheetItemList, and show() turns that
 * list into TextViews and opens the dialog. Item views are created at show() time, so items added
 * after builder() still appear, and a tap runs the item's listener before the dismiss.
 */
package com.meldedex.wuliubao.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a list of choices and a cancel button. Call builder() first, then add the
 * items and show(). Tapping an item calls its listener and dismisses the sheet.
 */
public class ActionSheetDialog {

    private Context mContext;
    private Dialog mDialog;
    private LinearLayout mLayoutContent;
    /**
     * Nothing removes entries, so every show() lists all items added so far.
     */
    private List<SheetItem> mSheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        // The cancel button only dismisses; it calls no item listener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.action_sheet_dialog, null);
        mLayoutContent = view.findViewById(R.id.action_sheet_content);
        view.findViewById(R.id.action_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        // Full width at the bottom of the screen.
        Window window = mDialog.getWindow();
        // x and y are offsets from this gravity, so 0 keeps the sheet flush with the left and
        // bottom edges.
        window.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return this;
    }

    /**
     * Both setters use mDialog, which builder() creates, so they only work after it.
     */
    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Items are listed in the order they are added; "which" is the item's 0-based position.
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        mSheetItemList.add(new SheetItem(text, color, listener));
        return this;
    }

    public void show() {
        setSheetItems();
        mDialog.show();
    }

    private void setSheetItems() {
        // Clearing first keeps a second show() from listing each item twice.
        mLayoutContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < mSheetItemList.size(); i++) {
            // Copied into finals for the anonymous listener; which is the index in mSheetItemList,
            // so the second item added reports 1.
            final int which = i;
            final SheetItem item = mSheetItemList.get(i);
            TextView textView = (TextView) inflater.inflate(R.layout.action_sheet_item, mLayoutContent, false);
            textView.setText(item.name);
            // item.color is never null because SheetItem substitutes Blue, and its name is a
            // #RRGGBB string for parseColor.
            textView.setTextColor(Color.parseColor(item.color.getName()));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the tap then only dismisses.
                    if (item.listener != null) {
                        item.listener.onClick(which);
                    }
                    mDialog.dismiss();
                }
            });
            mLayoutContent.addView(textView);
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        SheetItemColor color;
        OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            // A null colour falls back to Blue, the enum's only constant.
            this.color = color == null ? SheetItemColor.Blue : color;
            this.listener = listener;
        }
    }

    public enum SheetItemColor {
        /**
         * The name field holds a colour string, not a label.
         */
        Blue("#037BFF");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
