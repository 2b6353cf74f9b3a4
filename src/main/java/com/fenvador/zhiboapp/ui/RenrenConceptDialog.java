/*
 * Builds and runs a themed Android dialog from one inflated view tree that holds an optional
 * title, message, edit box, check row, item list and up to three buttons. The nested Builder
 * collects settings, and create() pushes them into a new dialog through its setters. Those setters
 * can run before show() because the views are inflated in the constructor. Button clicks go
 * through handlers that hide the keyboard, optionally dismiss, then call the plain listener and
 * then the binder listener, whose Binder reads the checkbox and edit text back. show() and
 * dismiss() take effect only when the context is an Activity that is not finishing.
 */
package com.fenvador.zhiboapp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.Methods;
import com.meltavex.util.ObvaDexKeyBoardUtilsKt;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

/**
 * 标准样式的Dialog，统一各类Dialog的UI样式
 */
public class RenrenConceptDialog extends Dialog {
    /**
     * Defaults to true. The three button handlers read it at click time, so a change made while
     * the dialog is showing applies from the next click on.
     */
    private boolean autoDismiss = true;

    public final static int UNREAD_BG_RES = R.drawable.desktop_message_bg_unread;
    /**
     * Kept to gate show() and dismiss(): only an Activity context that is not finishing lets
     * either call through. It is also handed to the keyboard helper in each click handler.
     */
    private Context context;
    private View rootView;
    private TextView titleView;
    private TextView messageView;
    private ListView listView;
    private Button okButton;
    private Button cancelButton;
    private Button neutralButton;
    private View buttonsLayout;
    private View contentLayout;
    /**
     * -1 means no highlighted row. Any other value is an index that setSelectedPosition checked
     * against the adapter count, and the inner adapter's getView reads it.
     */
    private int selectedPosition = -1;
    // 复选框及其文字描述
    private CheckBox checkBox;
    private TextView checkMessageView;
    private View checkLayout;
    // 编辑框
    private SearchEditText editText;
    private View.OnClickListener mPositiveClickListener;
    private View.OnClickListener mNegativeClickListener;
    private View.OnClickListener mNeutralClickListener;
    // 绑定BinderListener
    private Binder binder;
    /**
     * All three binder listeners share the one binder field, so whichever binder setter runs last
     * decides the Binder all of them receive. A binder listener fires only when both it and that
     * field are non-null.
     */
    private BinderOnClickListener mPositiveBinderListener;
    private BinderOnClickListener mNegativeBinderListener;
    private BinderOnClickListener mNeutralBinderListener;
    /**
     * Applies only to rows built by setItemsWithTextColors and the methods that forward to it. A
     * listener passed to setAdapter is attached directly and never reads this flag.
     */
    private boolean dismissOnItemClick = true;
    /**
     * Taken from the application context in the constructor and reused by the list adapter to
     * inflate each row.
     */
    private LayoutInflater inflater;
    // 按钮显示的位标记
    private int buttonNum = 0;

    /**
     * Views are inflated and wired here, not in onCreate, so every setter works before show().
     * onCreate only installs rootView as the content.
     */
    public RenrenConceptDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        inflater = (LayoutInflater) RenRenApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initViews(inflater);
    }

    private void initViews(LayoutInflater inflater) {
        // Inflated without a parent view. It is attached to the window only when onCreate calls
        // setContentView.
        rootView = (View) inflater.inflate(com.fenvador.zhiboapp.R.layout.vc_0_0_1_renren_dialog_layout, null);
        contentLayout = rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_content_layout);
        titleView = (TextView) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_title_view);
        messageView = (TextView) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_message_view);

        // 编辑框
        editText = (SearchEditText) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_edit_text);

        // 复选框和文字描述
        checkLayout = rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_check_layout);
        checkBox = (CheckBox) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_check_box);
        checkMessageView = (TextView) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_check_message_view);

        buttonsLayout = rootView.findViewById(com.fenvador.zhiboapp.R.id.buttons_layout);
        cancelButton = (Button) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_cancel_btn);
        okButton = (Button) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_ok_btn);
        neutralButton = (Button) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_neutral_btn);

        listView = (ListView) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_list_view);
        // A zero cache color hint is transparent, so the list draws over the dialog's own
        // background. The fading edge and scrolling cache are switched off along with it.
        listView.setVerticalFadingEdgeEnabled(false);
        listView.setScrollingCacheEnabled(false);
        listView.setCacheColorHint(0);
        // The left icon starts off, and setEditText2 turns it on again only for a non-zero icon
        // id.
        editText.setIsShowLeftIcon(false);
        // button listener
        cancelButton.setOnClickListener(v -> {
            handleNegativeClick(v);
        });
        okButton.setOnClickListener(v -> {
            handlePositiveClick(v);
        });
        neutralButton.setOnClickListener(v -> {
            handleNeutralClick(v);
        });
    }

    /**
     * With autoDismiss off, the buttons no longer close the dialog themselves.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    private void handleNegativeClick(View v) {
        // The keyboard is hidden and (unless auto-dismiss is off) the dialog dismissed before any
        // callback runs. A listener
        // that reopens or reuses the dialog therefore sees it already closed. The plain listener
        // fires before the binder listener.
        ObvaDexKeyBoardUtilsKt.hideKeyboard(editText, context);
        if (autoDismiss) {
            dismiss();
        }
        if (mNegativeClickListener != null) {
            mNegativeClickListener.onClick(v);
        }
        if (mNegativeBinderListener != null && binder != null) {
            mNegativeBinderListener.onClick(v, binder);
        }
    }

    /**
     * Same order as the negative handler: keyboard, optional dismiss, plain listener, then the
     * binder listener with the shared Binder.
     */
    private void handlePositiveClick(View v) {
        ObvaDexKeyBoardUtilsKt.hideKeyboard(editText, context);
        if (autoDismiss) {
            dismiss();
        }
        if (mPositiveClickListener != null) {
            mPositiveClickListener.onClick(v);
        }
        if (mPositiveBinderListener != null && binder != null) {
            mPositiveBinderListener.onClick(v, binder);
        }

    }

    /**
     * Mirrors the other two handlers. The neutral binder listener receives the same shared binder
     * field as the others.
     */
    private void handleNeutralClick(View v) {
        ObvaDexKeyBoardUtilsKt.hideKeyboard(editText, context);
        if (autoDismiss) {
            dismiss();
        }
        if (mNeutralClickListener != null) {
            mNeutralClickListener.onClick(v);
        }
        if (mNeutralBinderListener != null && binder != null) {
            mNeutralBinderListener.onClick(v, binder);
        }

    }

    /**
     * When dismissOnItemClick is true, the dialog is dismissed before the listener runs, so a
     * listener that opens another dialog does so after this one has closed. A null listener still
     * lets the dismissal happen.
     */
    private void onItemClicked(AdapterView.OnItemClickListener listener, AdapterView<?> adapter, View view, int position, long id) {
        if (dismissOnItemClick) {
            this.dismiss();
        }
        if (listener != null) {
            listener.onItemClick(adapter, view, position, id);
        }
    }

    /**
     * Forwards to setItemsWithTextColors with -1 for both colors. -1 is not above zero, so the
     * adapter keeps its default color resources.
     */
    public void setItemsWithIcons(String[] items, AdapterView.OnItemClickListener listener, int[] specialItemIndexsMark, Hashtable<Integer, Integer> ht) {
        setItemsWithTextColors(items, listener, specialItemIndexsMark, ht, -1, -1);

    }

    /**
     * Switches the dialog into list mode: the message area and the button bar are hidden and only
     * the list shows. The color arguments are color resource ids, and values of zero or below keep
     * the defaults. Row clicks go through onItemClicked, so dismissOnItemClick is honoured.
     */
    public void setItemsWithTextColors(String[] items, AdapterView.OnItemClickListener listener, int[] specialItemIndexsMark, Hashtable<Integer, Integer> ht,
                                       int normalColor, int specialColor) {
        contentLayout.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        RenrenDialogListAdapter adapter = new RenrenDialogListAdapter(items, specialItemIndexsMark, ht, normalColor, specialColor);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((AdapterView<?> adapter1, View view, int position, long id) -> {
            onItemClicked(listener, adapter1, view, position, id);
        });
    }

    /**
     * Shows the message view and replaces its text with styled content. Builder.create calls this
     * after setMessage2, so when both are given the spannable message is the one left on screen.
     */
    public void setChangeColorMessage(SpannableString spannableMessage) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(spannableMessage);
    }

    public void setMessage2(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    /**
     * The value goes straight to TextView.setTextColor, so it is used as a color int and is not
     * looked up as a resource.
     */
    public void setMessageTextColor(int resID) {
        messageView.setTextColor(resID);
    }

    public void setMessageGravity2(int gravity) {
        messageView.setGravity(gravity);
    }

    /**
     * The spacing is added as extra pixels with a multiplier of 1, so each line is the font's
     * natural height plus the given amount.
     */
    public void setMessageLineSpacing(float spacing) {
        messageView.setLineSpacing(spacing, 1f);
    }

    /**
     * One-argument TextView.setTextSize reads the value as scaled pixels (sp).
     */
    public void setMessageTextSize(float size) {
        messageView.setTextSize(size);
    }

    /**
     * Also overwrites the shared binder used by the positive and neutral binder listeners. Unlike
     * those two setters, this one leaves the cancel button's visibility alone.
     */
    public void setNegativeBinderListener(BinderOnClickListener listener, Binder binder) {
        this.mNegativeBinderListener = listener;
        this.binder = binder;
    }

    /**
     * Empty or null text keeps the current label. The listener is stored even when null, which
     * clears an earlier one. Visibility is not touched.
     */
    public void setNegativeButton2(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text))
            cancelButton.setText(text);
        this.mNegativeClickListener = listener;
    }

    /**
     * Sets text and listener first, then the background. An empty or unparsable color leaves the
     * background as it was.
     */
    public void setNegativeButtonWithColor(String text, String bgcolor, View.OnClickListener listener) {
        setNegativeButton2(text, listener);
        setButtonBackgroundColor(cancelButton, bgcolor);
    }

    public void hideNegativeButton() {
        cancelButton.setVisibility(View.GONE);
    }

    /**
     * Makes the neutral button visible and replaces the shared binder, as the other binder setters
     * do.
     */
    public void setNeutralBinderListener(BinderOnClickListener listener, Binder binder) {
        neutralButton.setVisibility(View.VISIBLE);
        this.mNeutralBinderListener = listener;
        this.binder = binder;
    }

    /**
     * Always makes the neutral button visible. Empty text keeps its existing label.
     */
    public void setNeutralButton2(String text, View.OnClickListener listener) {
        neutralButton.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text))
            neutralButton.setText(text);
        this.mNeutralClickListener = listener;
    }

    public void setNeutralButtonWithColor(String text, String bgcolor, View.OnClickListener listener) {
        setNeutralButton2(text, listener);
        setButtonBackgroundColor(neutralButton, bgcolor);
    }

    public final void setOkButtonVisible(boolean isNeedShowOk) {
        if (isNeedShowOk)
            okButton.setVisibility(View.VISIBLE);
        else
            okButton.setVisibility(View.GONE);
    }

    /**
     * Forces the OK button visible. A later setButtonNumber2 without bit 0x1 hides it again.
     */
    public void setPositiveBinderListener(BinderOnClickListener listener, Binder binder) {
        okButton.setVisibility(View.VISIBLE);
        this.mPositiveBinderListener = listener;
        this.binder = binder;
    }

    /**
     * The OK button is shown either way, and empty text keeps its current label.
     */
    public void setPositiveButton2(String text, View.OnClickListener listener) {
        okButton.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text))
            okButton.setText(text);
        this.mPositiveClickListener = listener;
    }

    public void setPositiveButtonWithColor(String text, String bgcolor, View.OnClickListener listener) {
        setPositiveButton2(text, listener);
        setButtonBackgroundColor(okButton, bgcolor);
    }

    /**
     * Both title setters make the title visible. setTitleTextSize changes only the size and can be
     * called before or after them.
     */
    public void setTitle2(SpannableString title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setTitleText(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    /**
     * Passed to TextView.setTextSize, so the int is read as sp.
     */
    public void setTitleTextSize(int size) {
        titleView.setTextSize(size);
    }

    /**
     * A zero picks a per-side default converted from dp, and any other value is used as raw
     * pixels. For example, (0, 12, 0, 0) gives left and right of dpToPx(20), top of 12 px and
     * bottom of dpToPx(20). A padding of exactly zero is never applied through this method.
     */
    public void setContentPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        contentLayout.setPadding(paddingLeft == 0 ? Methods.dpToPx(20) : paddingLeft, paddingTop == 0 ? Methods.dpToPx(5) : paddingTop, paddingRight == 0 ? Methods.dpToPx(20) : paddingRight, paddingBottom == 0 ? Methods.dpToPx(20) : paddingBottom);
    }

    /**
     * Calls through only when the dialog was built with an Activity that is not finishing. With
     * any other context, including an application context, dismiss does nothing. The button and
     * item handlers go through this override too.
     */
    @Override
    public void dismiss() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            super.dismiss();
        }
    }

    /**
     * Takes the strings Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB". A parse
     * failure is printed and leaves color at -1, and -1 skips setBackgroundColor.
     */
    public void setButtonBackgroundColor(android.widget.Button btn, String bgColor) {
        if (TextUtils.isEmpty(bgColor))
            return;
        int color = -1;
        try {
            color = Color.parseColor(bgColor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (color != -1)
            btn.setBackgroundColor(color);
    }

    /**
     * Reads the checkbox even if the check row was never shown. Binder.isCheckBoxChecked delegates
     * here.
     */
    public boolean isCheckBoxChecked() {
        return checkBox.isChecked();
    }

    public SearchEditText getEditText() {
        return editText;
    }

    /**
     * Binder.getEditTextContent delegates here. With auto-dismiss on, binder listeners read this
     * after dismiss() has been called.
     */
    public String getEditTextContent() {
        return editText.getEditableText().toString();
    }

    /**
     * Only attaches the view tree built in the constructor; everything was already configured
     * through the setters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
    }

    /**
     * Like setItemsWithTextColors, this hides the message and buttons. Here the listener is
     * attached directly, so rows never auto-dismiss, and selectedPosition has no effect because
     * only the inner adapter reads it.
     */
    public void setAdapter(BaseAdapter adapter, AdapterView.OnItemClickListener listener) {
        listView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.GONE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
    }

    /**
     * 按位设置显示的按钮，未设置的位对应的按钮隐藏
     *
     * @param buttonNum 1:显示确认按钮。16:显示中立按钮。256:显示取消按钮。272:显示中立和取消按钮
     */
    public void setButtonNumber2(int buttonNum) {
        // Each set bit shows its button and each clear bit hides it: 0x1 is OK, 0x10 is neutral,
        // 0x100 is cancel. For example, 257 (0x101) shows OK and cancel and hides neutral. A value
        // of 0 hides all three, which is why Builder.create calls this only for values above zero.
        this.buttonNum = buttonNum;
        if ((buttonNum & 0x00000001) == 1) {
            setOkButtonVisible(true);
        } else {
            setOkButtonVisible(false);
        }
        // The masked value is either 0 or exactly the bit's value, here 16, so comparing with 16
        // is the same as testing for non-zero.
        if ((buttonNum & 0x00000010) == 16) {
            // 显示中立按钮Neutral
            neutralButton.setVisibility(View.VISIBLE);
        } else {
            neutralButton.setVisibility(View.GONE);
        }
        if ((buttonNum & 0x00000100) == 256) {
            setCancelButtonVisible(true);
        } else {
            setCancelButtonVisible(false);
        }
    }

    public void setCancelButtonVisible(boolean isNeedShowCancel) {
        if (isNeedShowCancel)
            cancelButton.setVisibility(View.VISIBLE);
        else
            cancelButton.setVisibility(View.GONE);
    }

    public void setCheckBoxChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Same gate as dismiss: without an Activity context that is still running, show() does nothing
     * and the dialog never appears.
     */
    @Override
    public void show() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            super.show();
        }
    }

    /**
     * Shows the whole check row, box and label. The box's state is set separately by
     * setCheckBoxChecked.
     */
    public void setCheckMessage2(String message) {
        checkLayout.setVisibility(View.VISIBLE);
        checkMessageView.setText(message);
    }

    /**
     * Returns this for chaining. The mode stays on the list whatever adapter fills it later.
     */
    public RenrenConceptDialog setChoiceMode(int choiceMode) {
        listView.setChoiceMode(choiceMode);
        return this;
    }

    /**
     * Reads the count of the list's current adapter, so items must be set first. Out-of-range
     * values reset to -1: with three items, 2 is kept while 3 or -5 become -1.
     */
    public RenrenConceptDialog setSelectedPosition(int position) {
        if (position >= 0 && position <= listView.getAdapter().getCount() - 1) {
            this.selectedPosition = position;
        } else {
            this.selectedPosition = -1;
        }
        return this;
    }

    /**
     * Replaces the edit box's whole filter array with a single length filter. Zero or negative
     * lengths leave the filters as they were.
     */
    public void setEditTextMaxLength(int lenght) {
        if (lenght > 0)
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lenght)});
    }

    /**
     * Shows the edit box, and an empty hint or text keeps the current value. A non-zero icon id
     * turns the left icon on, while zero leaves it as initViews set it. The first parameter hides
     * the field, hence the this. prefix.
     */
    public void setEditText2(String editText, String editHint, int leftIconId) {
        this.editText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(editHint))
            this.editText.setHint(editHint);
        if (!TextUtils.isEmpty(editText))
            this.editText.setText(editText);
        if (leftIconId != 0) {
            this.editText.setIsShowLeftIcon(true);
            this.editText.setLeftIcon(leftIconId);
        }
    }

    /**
     * Returns this for chaining. onItemClicked reads the flag at click time.
     */
    public RenrenConceptDialog setDismissOnItemClick(boolean isDismissOnItemClick) {
        this.dismissOnItemClick = isDismissOnItemClick;
        return this;
    }

    /**
     * A plain item list with no special indexes, no icon table and the default colors.
     */
    public void setItems2(String[] items, AdapterView.OnItemClickListener listener) {
        setItemsWithIcons(items, listener, null, null);
    }

    /**
     * Serves the string array to the list. Rows whose index is in the special set get the special
     * color, and the first, last and middle rows get different background selectors. The row at
     * selectedPosition gets a pressed-color background instead.
     */
    private class RenrenDialogListAdapter extends BaseAdapter {

        private String[] items;
        /**
         * Filled from the int array so getView can look indexes up quickly; duplicate indexes
         * collapse into one entry.
         */
        private Set<Integer> specialIndexes = new HashSet<Integer>();
        /**
         * These are color resource ids, not color values; getView resolves them through the
         * application resources.
         */
        private int normalTextColor = R.color.renren_dialog_list_normal_item_text;
        private int specialTextColor = R.color.renren_dialog_list_special_item_text;

        /**
         * A null specialIndexes leaves the set empty, so every row uses the normal color.
         */
        public RenrenDialogListAdapter(String[] items, int[] specialIndexes, Hashtable<Integer, Integer> ht) {
            this.items = items;
            if (specialIndexes != null) {
                int len = specialIndexes.length;
                for (int i = 0; i < len; i++) {
                    this.specialIndexes.add(specialIndexes[i]);
                }
            }
        }

        /**
         * Only positive arguments replace the defaults, so the -1 passed by setItemsWithIcons
         * keeps them.
         */
        public RenrenDialogListAdapter(String[] items, int[] specialIndexes, Hashtable<Integer, Integer> ht, int normalTextColor,
                                       int specialTextColor) {
            this(items, specialIndexes, ht);
            if (normalTextColor > 0)
                this.normalTextColor = normalTextColor;
            if (specialTextColor > 0)
                this.specialTextColor = specialTextColor;
        }

        @Override
        public int getCount() {
            // items must be non-null here. Builder.create builds a list only for a non-empty
            // array.
            return items.length;
        }

        @Override
        public String getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the ViewHolder stored in the view's tag. Color, background and
            // text are all set on every call, so a recycled row never keeps the previous row's
            // look.
            ViewHolder holder = null;
            View view = null;
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(com.fenvador.zhiboapp.R.layout.vc_0_0_1_renren_dialog_list_item, null);
                holder.menuText = (TextView) view.findViewById(com.fenvador.zhiboapp.R.id.menu_text);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // With an empty set, every row takes the normal color.
            if (specialIndexes.size() > 0 && specialIndexes.contains(position)) {
                holder.menuText.setTextColor(RenRenApplication.getContext().getResources().getColor(specialTextColor));
            } else {
                holder.menuText.setTextColor(RenRenApplication.getContext().getResources().getColor(normalTextColor));
            }
            // Position 0 is tested first, so a list with a single item gets the first-row
            // selector, not the last-row one.
            if (position == 0) {
                holder.menuText.setBackgroundResource(R.drawable.renren_dialog_list_item_first_bg_selector);
            } else if (position == getCount() - 1) {
                holder.menuText.setBackgroundResource(R.drawable.renren_dialog_list_item_last_bg_selector);
            } else {
                holder.menuText.setBackgroundResource(R.drawable.vc_0_0_1_renren_dialog_list_item_bg_selector);
            }
            // Runs after the position-based background, so the selected row's pressed color
            // replaces it.
            if (selectedPosition != -1 && selectedPosition == position) {
                holder.menuText.setBackgroundResource(R.color.renren_dialog_list_item_bg_pressed);
            }
            holder.menuText.setText(getItem(position));
            return view;
        }

        private class ViewHolder {
            TextView menuText;
        }
    }

    /**
     * Handed to binder listeners so they can read the checkbox and edit text of the dialog it
     * wraps. A null dialog yields false and null.
     */
    public static class Binder {

        private RenrenConceptDialog dialog;

        public Binder(RenrenConceptDialog dialog) {
            this.dialog = dialog;
        }

        public boolean isCheckBoxChecked() {
            if (dialog != null)
                return dialog.isCheckBoxChecked();
            else
                return false;
        }

        public String getEditTextContent() {
            if (dialog != null)
                return dialog.getEditTextContent();
            else
                return null;
        }
    }

    /**
     * Called after the plain View.OnClickListener of the same button, and only when a Binder has
     * been set.
     */
    public interface BinderOnClickListener {

        public void onClick(View v, Binder binder);
    }

    /**
     * Keeps every setting in fields and applies them all in create(), so no dialog is touched
     * before then and the setters can be called in any order. Each create() call builds a new
     * dialog from the current fields.
     */
    public static class Builder {

        private Context mContext;
        private String mTitleString;
        private String mMessageString;
        private String mCheckMessageString;
        private String mNegativeBtnTextString;
        private String mPositiveBtnTextString;
        private String mNeutralBtnTextString;
        private String mNegativeBtnBackgroundColor;
        private String mPositiveBtnBackgroundColor;
        private String mNeutralBtnBackgroundColor;
        private View.OnClickListener mNegativeClickListener;
        private View.OnClickListener mPositiveClickListener;
        private View.OnClickListener mNeutralClickListener;
        private String[] mItemsStrings;
        private AdapterView.OnItemClickListener mOnItemClickListener;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private SpannableString mChangeColorMessageString;
        private BinderOnClickListener mNegativeBinderOnClickListener;
        private BinderOnClickListener mPositiveBinderOnClickListener;
        private BinderOnClickListener mNeutralBinderOnClickListener;
        private int[] mSpecialIndexes;
        private String mEditTextContent;
        private String mEditTextHint;
        private int mEditTextLeftIconResId;
        /**
         * Set only by setEditText. Without it, create() leaves the edit box alone even when a max
         * length was given.
         */
        private boolean isShowEditText = false;
        // 特殊的item图标
        private Hashtable<Integer, Integer> mSpecialDefineIcon = new Hashtable<Integer, Integer>();
        // 是否点击dialog内容部分和按钮意外的区域会自动取消dialog，默认为true
        private boolean isCanceledOnTouchOutside = true;
        /**
         * create() always applies this, so the checkbox starts unchecked unless this is set.
         */
        private boolean checkBoxDefaultState = false;
        // 按钮显示的位标记，默认为0（不改变按钮显示）
        private int mButtonNum = 0;
        /**
         * create() always applies this, with start-and-top alignment as the default.
         */
        private int mMessageGravity = Gravity.START | Gravity.TOP;
        public int newsfeedtype;
        /**
         * Used only when the edit box is enabled and the value is above zero.
         */
        private int mEditMaxLenght;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder(Context context, int newsFeedType) {
            this.mContext = context;
            this.newsfeedtype = newsFeedType;
        }

        /**
         * Uses the library's RenrenConceptDialog style as the theme.
         */
        public RenrenConceptDialog create() {
            return create(R.style.RenrenConceptDialog);
        }

        /**
         * Applies the fields in a fixed order: text, edit box, check row, item list, the three
         * buttons, cancel listener, check state, button bits and finally message gravity. The
         * button bits come after the button setters, so they win: a positive button given text
         * together with setButtonNumber(256) ends up hidden. Each binder listener gets its own new
         * Binder wrapping this dialog.
         */
        public RenrenConceptDialog create(int style) {
            RenrenConceptDialog dialog = new RenrenConceptDialog(mContext, style);
            Log.d("RenrenConceptDialog", "create" + style);
            if (!TextUtils.isEmpty(mTitleString)) {
                dialog.setTitleText(mTitleString);
            }
            if (!TextUtils.isEmpty(mMessageString)) {
                dialog.setMessage2(mMessageString);
            }
            if (!TextUtils.isEmpty(mChangeColorMessageString)) {
                dialog.setChangeColorMessage(mChangeColorMessageString);
            }
            if (isShowEditText) {
                dialog.setEditText2(mEditTextContent, mEditTextHint, mEditTextLeftIconResId);
                if (mEditMaxLenght > 0)
                    dialog.setEditTextMaxLength(mEditMaxLenght);
            }
            if (!TextUtils.isEmpty(mCheckMessageString)) {
                dialog.setCheckMessage2(mCheckMessageString);
            }
            // A list is built only when there is at least one item and a listener; items without a
            // listener produce no list.
            if (mItemsStrings != null && mItemsStrings.length > 0 && mOnItemClickListener != null) {
                dialog.setItemsWithIcons(mItemsStrings, mOnItemClickListener, mSpecialIndexes, mSpecialDefineIcon);
            }
            // Any one of text, plain listener, binder listener or color is enough to configure the
            // negative button. A binder listener alone passes null text, which keeps the layout's
            // label.
            if (!TextUtils.isEmpty(mNegativeBtnTextString) || mNegativeClickListener != null || mNegativeBinderOnClickListener != null
                    || !TextUtils.isEmpty(mNegativeBtnBackgroundColor)) {
                dialog.setNegativeButtonWithColor(mNegativeBtnTextString, mNegativeBtnBackgroundColor, mNegativeClickListener);
                if (mNegativeBinderOnClickListener != null) {
                    dialog.setNegativeBinderListener(mNegativeBinderOnClickListener, new Binder(dialog));
                }
            }
            // Configuring the positive button also makes it visible, through setPositiveButton2.
            if (!TextUtils.isEmpty(mPositiveBtnTextString) || mPositiveClickListener != null || mPositiveBinderOnClickListener != null
                    || !TextUtils.isEmpty(mPositiveBtnBackgroundColor)) {
                dialog.setPositiveButtonWithColor(mPositiveBtnTextString, mPositiveBtnBackgroundColor, mPositiveClickListener);
                if (mPositiveBinderOnClickListener != null) {
                    dialog.setPositiveBinderListener(mPositiveBinderOnClickListener, new Binder(dialog));
                }
            }
            // As with the positive button, configuring the neutral button also makes it visible,
            // through setNeutralButton2.
            if (!TextUtils.isEmpty(mNeutralBtnTextString) || mNeutralClickListener != null || mNeutralBinderOnClickListener != null
                    || !TextUtils.isEmpty(mNeutralBtnBackgroundColor)) {
                dialog.setNeutralButtonWithColor(mNeutralBtnTextString, mNeutralBtnBackgroundColor, mNeutralClickListener);
                if (mNeutralBinderOnClickListener != null) {
                    dialog.setNeutralBinderListener(mNeutralBinderOnClickListener, new Binder(dialog));
                }
            }
            if (mOnCancelListener != null) {
                dialog.setOnCancelListener(mOnCancelListener);
            }
            // Applied on every create, with true as the default.
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            dialog.setCheckBoxChecked(checkBoxDefaultState);
            // Zero means leave the visibility that the button setters above produced.
            if (mButtonNum > 0)
                dialog.setButtonNumber2(mButtonNum);
            dialog.setMessageGravity2(mMessageGravity);
            return dialog;
        }

        /**
         * 按位设置显示的按钮
         *
         * @param buttonNum 默认为0:不改变按钮显示。1:显示确认按钮。16:显示中立按钮。256:显示取消按钮。272:显示中立和取消按钮
         */
        public Builder setButtonNumber(int buttonNum) {
            this.mButtonNum = buttonNum;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceleTouchOutside) {
            this.isCanceledOnTouchOutside = isCanceleTouchOutside;
            return this;
        }

        public Builder setCheckBoxDefaultState(boolean checkBoxDefaultState) {
            this.checkBoxDefaultState = checkBoxDefaultState;
            return this;
        }

        public Builder setCheckMessage(String mMessageString) {
            this.mCheckMessageString = mMessageString;
            return this;
        }

        public Builder setEditText(String content, String editHint, int leftIconId) {
            isShowEditText = true;
            this.mEditTextContent = content;
            this.mEditTextHint = editHint;
            this.mEditTextLeftIconResId = leftIconId;
            return this;
        }

        /**
         * Used only when setEditText was also called.
         */
        public Builder setEditTextLenght(int lenght) {
            this.mEditMaxLenght = lenght;
            return this;
        }

        /**
         * create() needs both values to build the list. The other setItems overloads all end up
         * here.
         */
        public Builder setItems(String[] itemsStrings, AdapterView.OnItemClickListener listener) {
            mItemsStrings = itemsStrings;
            mOnItemClickListener = listener;
            return this;
        }

        /**
         * Resolved right away through the builder's context, so that context must be non-null. The
         * result shares its field with setMessage(String), and the last call wins.
         */
        public Builder setMessage(int messageId) {
            mMessageString = mContext.getResources().getString(messageId);
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.mMessageGravity = gravity;
            return this;
        }

        /**
         * The text resource is resolved now. The binder listener is kept alongside any plain
         * listener set separately, and both fire on click.
         */
        public Builder setNegativeBinderButton(int textId, BinderOnClickListener listener) {
            mNegativeBtnTextString = mContext.getResources().getString(textId);
            mNegativeBinderOnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, View.OnClickListener listener) {
            mNegativeBtnTextString = mContext.getResources().getString(textId);
            mNegativeClickListener = listener;
            return this;
        }

        public Builder setNeutralBinderButton(int textId, BinderOnClickListener listener) {
            mNeutralBtnTextString = mContext.getResources().getString(textId);
            mNeutralBinderOnClickListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, View.OnClickListener listener) {
            mNeutralBtnTextString = mContext.getResources().getString(textId);
            mNeutralClickListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setPositiveBinderButton(int textId, BinderOnClickListener listener) {
            mPositiveBtnTextString = mContext.getResources().getString(textId);
            mPositiveBinderOnClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, View.OnClickListener listener) {
            mPositiveBtnTextString = mContext.getResources().getString(textId);
            mPositiveClickListener = listener;
            return this;
        }

        public Builder setTitle(int

                                        titleId) {
            mTitleString = mContext.getResources().getString(titleId);
            return this;
        }

        public Builder setMessage(String messageString) {
            mMessageString = messageString;
            return this;
        }

        public Builder setTitle(String titleString) {
            mTitleString = titleString;
            return this;
        }

        public Builder setItems(String[] itemsStrings, AdapterView.OnItemClickListener listener, int[] specialItemIndexsMark) {
            mSpecialIndexes = specialItemIndexsMark;
            return setItems(itemsStrings, listener);
        }

        /**
         * Stored apart from the plain message. create applies it after the plain one, so it is
         * what ends up shown.
         */
        public Builder setMessage(SpannableString changeColorMessageString) {
            mChangeColorMessageString = changeColorMessageString;
            return this;
        }

        public Builder setNegativeBinderButton(String textString, BinderOnClickListener listener) {
            mNegativeBtnTextString = textString;
            mNegativeBinderOnClickListener = listener;
            return this;
        }

        public Builder setNeutralBinderButton(String textString, BinderOnClickListener listener) {
            mNeutralBtnTextString = textString;
            mNeutralBinderOnClickListener = listener;
            return this;
        }

        public Builder setNeutralButton(String textString, View.OnClickListener listener) {
            mNeutralBtnTextString = textString;
            mNeutralClickListener = listener;
            return this;
        }

        public Builder setPositiveBinderButton(String textString, BinderOnClickListener listener) {
            mPositiveBtnTextString = textString;
            mPositiveBinderOnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String textString, View.OnClickListener listener) {
            mNegativeBtnTextString = textString;
            mNegativeClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String textString, View.OnClickListener listener) {
            mPositiveBtnTextString = textString;
            mPositiveClickListener = listener;
            return this;
        }

        /**
         * Copies the icon table into the builder's own table, replacing its earlier entries. A
         * null table keeps whatever was copied before.
         */
        public Builder setItems(String[] itemsStrings, AdapterView.OnItemClickListener listener, int[] specialItemIndexsMark,
                                Hashtable<Integer, Integer> specialDefineIcon) {
            mSpecialIndexes = specialItemIndexsMark;
            if (specialDefineIcon != null) {
                mSpecialDefineIcon.clear();
                mSpecialDefineIcon.putAll(specialDefineIcon);
            }
            return setItems(itemsStrings, listener);
        }

        /**
         * The color string is parsed only in create, so a bad value shows up there as a printed
         * exception and an unchanged background.
         */
        public Builder setNeutralButton(String textString, String bgColor, View.OnClickListener listener) {
            mNeutralBtnTextString = textString;
            mNeutralClickListener = listener;
            mNeutralBtnBackgroundColor = bgColor;
            return this;
        }

        public Builder setNegativeButton(String textString, String bgColor, View.OnClickListener listener) {
            mNegativeBtnTextString = textString;
            mNegativeClickListener = listener;
            mNegativeBtnBackgroundColor = bgColor;
            return this;
        }

        public Builder setPositiveButton(String textString, String bgColor, View.OnClickListener listener) {
            mPositiveBtnTextString = textString;
            mPositiveClickListener = listener;
            mPositiveBtnBackgroundColor = bgColor;
            return this;
        }

        /**
         * Also stores the type in the public newsfeedtype field.
         */
        public Builder setItems(String[] itemsStrings, AdapterView.OnItemClickListener listener, int[] specialItemIndexsMark, int newsFeedType) {
            mSpecialIndexes = specialItemIndexsMark;
            this.newsfeedtype = newsFeedType;
            return setItems(itemsStrings, listener);
        }

        /**
         * Combines the icon-table copy and the newsfeedtype assignment of the overloads above.
         */
        public Builder setItems(String[] itemsStrings, AdapterView.OnItemClickListener listener, int[] specialItemIndexsMark,
                                Hashtable<Integer, Integer> specialDefineIcon, int newsFeedType) {
            mSpecialIndexes = specialItemIndexsMark;
            if (specialDefineIcon != null) {
                mSpecialDefineIcon.clear();
                mSpecialDefineIcon.putAll(specialDefineIcon);
            }
            this.newsfeedtype = newsFeedType;
            return setItems(itemsStrings, listener);
        }
    }
}
