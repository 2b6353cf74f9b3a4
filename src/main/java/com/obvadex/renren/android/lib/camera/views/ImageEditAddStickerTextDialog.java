/*
 * A full-screen dialog for typing a text sticker. It offers a color picker, a toggle between
 * coloring the text and coloring a box behind it, and back and save buttons. mCurrentColor and
 * isTextBgColor are the shared state: onColorChange and isEditTextBackground both repaint the edit
 * text's GradientDrawable background and text color from them. Save rejects trimmed empty input
 * and builds an ImgStickerTextBean. It passes the bean to onTextAddClick for a new sticker, or to
 * onUpdateText once setText has put the dialog in update mode, and then dismisses. dismiss closes
 * the keyboard first.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.UIUtils;
import com.obvadex.renren.android.lib.base.views.BaseDialog;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.databinding.DialogImageEditAddStickerTextBinding;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * packageName: com.obvadex.renren.android.lib.camera.views
 * class describe: 图片编辑 添加文字贴图的dialog
 */
public class ImageEditAddStickerTextDialog extends BaseDialog {
    /**
     * Assigned in setContentView. Every other method dereferences it without a null check.
     */
    DialogImageEditAddStickerTextBinding binding;

    private OnTextAddClickListener onTextAddClickListener;
    /**
     * Applied to the text, or to the box when isTextBgColor is true.
     */
    private int mCurrentColor = Color.WHITE;
    private boolean isTextBgColor;
    /**
     * Set only by setText and never cleared. After that call, every save goes to onUpdateText.
     */
    private boolean isUpdateText = false;

    public ImageEditAddStickerTextDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_image_edit_add_sticker_text;
    }

    @Override
    public void setContentView(@NonNull View view) {
        binding = DialogImageEditAddStickerTextBinding.bind(view);
        super.setContentView(view);
    }

    @Override
    public void dismiss() {
        if (binding.etDialogImageEditAddStickerText != null) {
            UIUtils.closeKeybord(binding.etDialogImageEditAddStickerText, getContext());
        }
        super.dismiss();
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (binding.etDialogImageEditAddStickerText != null) {
            UIUtils.openKeybord(binding.etDialogImageEditAddStickerText, getContext());
            // Swaps in the shape drawable and clears its fill, so the box starts transparent. The
            // later GradientDrawable casts in isEditTextBackground and onColorChange rely on this
            // background.
            binding.etDialogImageEditAddStickerText.setBackgroundResource(R.drawable.shape_image_edit_add_sticker_edit_text_bg);
            GradientDrawable drawable = (GradientDrawable) binding.etDialogImageEditAddStickerText.getBackground();
            drawable.setColor(Color.TRANSPARENT);
        }
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        // Posted so the margins are set after the view is attached. The left margin is half the
        // space left beside the max width: for example, (1080 − 532) / 2 = 274px, with a top
        // margin of 42dp.
        binding.etDialogImageEditAddStickerText.post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.etDialogImageEditAddStickerText.getLayoutParams();
            // 输入框按最大宽度水平居中
            layoutParams.setMargins((widthPixels - binding.etDialogImageEditAddStickerText.getMaxWidth()) / 2, ObvaDexDimensionUtilsKt.dpToPx(42), 0, 0);
            binding.etDialogImageEditAddStickerText.setLayoutParams(layoutParams);
        });
    }

    @Override
    protected void initListener() {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.v_dialog_image_edit_add_sticker_text_bg_open_key_bord,
                R.id.iv_dialog_image_edit_add_sticker_text_back,
                R.id.iv_dialog_image_edit_add_sticker_text_save,
                R.id.tv_dialog_image_edit_add_sticker_text_is_bg}) {
            // Each id is looked up under the binding root. A missing view would throw here.
            binding.getRoot().findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // The picker index is ignored; only the color matters.
        binding.cpDialogImageEditAddStickerTextColor.setOnColorCheckChangeListener((position, color) -> {
            onColorChange(color);
        });

    }

    /**
     * 点击事件监听
     *
     * @param view View
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.v_dialog_image_edit_add_sticker_text_bg_open_key_bord) {
            UIUtils.openKeybord(binding.etDialogImageEditAddStickerText, getContext());

        } else if (i == R.id.iv_dialog_image_edit_add_sticker_text_back) {
            dismiss();

        } else if (i == R.id.iv_dialog_image_edit_add_sticker_text_save) {
            // Input is trimmed, so whitespace-only text is treated as empty. The dialog stays open
            // after the toast.
            if (TextUtils.isEmpty(getInputText())) {
                T.show("请输入内容");
                return;
            }
            if (isUpdateText) {
                if (onTextAddClickListener != null) {
                    // The update bean carries only content, color and the box flag. Unlike a new
                    // bean, it does not set scale or route.
                    ImgStickerTextBean inputTextBean = new ImgStickerTextBean();
                    inputTextBean.content = getInputText();
                    inputTextBean.color = mCurrentColor;
                    inputTextBean.isBgColor = isTextBgColor;
                    onTextAddClickListener.onUpdateText(inputTextBean);
                }
            } else {
                if (onTextAddClickListener != null) {
                    ImgStickerTextBean inputTextBean = new ImgStickerTextBean();
                    inputTextBean.content = getInputText();
                    inputTextBean.color = mCurrentColor;
                    inputTextBean.isBgColor = isTextBgColor;
                    inputTextBean.scale = 1f;
                    inputTextBean.route = 1f;
                    onTextAddClickListener.onTextAddClick(inputTextBean);
                }
            }
            // Reached only after non-empty input, whether or not a listener is set.
            dismiss();

        } else if (i == R.id.tv_dialog_image_edit_add_sticker_text_is_bg) {
            isEditTextBackground();
        }

    }

    /**
     * 点击开关，判断字体颜色和字体背景颜色
     */
    private void isEditTextBackground() {
        // Flips the mode and mirrors it in the toggle's selected state. In box mode the fill is
        // the current color, and the text is black on a white box and white on any other color.
        // Otherwise the fill is transparent and the text takes the current color.
        isTextBgColor = !isTextBgColor;
        binding.tvDialogImageEditAddStickerTextIsBg.setSelected(isTextBgColor);
        if (isTextBgColor) {
            GradientDrawable drawable = (GradientDrawable) binding.etDialogImageEditAddStickerText.getBackground();
            drawable.setColor(mCurrentColor);
            if (mCurrentColor == Color.WHITE) {
                binding.etDialogImageEditAddStickerText.setTextColor(Color.BLACK);
            } else {

                binding.etDialogImageEditAddStickerText.setTextColor(Color.WHITE);
            }

        } else {
            GradientDrawable drawable = (GradientDrawable) binding.etDialogImageEditAddStickerText.getBackground();
            drawable.setColor(Color.TRANSPARENT);
            binding.etDialogImageEditAddStickerText.setTextColor(mCurrentColor);
        }
    }

    /**
     * 获取输入的文本
     */
    private String getInputText() {
        return binding.etDialogImageEditAddStickerText.getText().toString().trim();
    }

    /**
     * Uses the same painting rules as isEditTextBackground but leaves the mode unchanged. For
     * example, choosing black in box mode gives a black box with white text.
     */
    private void onColorChange(int color) {
        mCurrentColor = color;
        if (isTextBgColor) {
            GradientDrawable drawable = (GradientDrawable) binding.etDialogImageEditAddStickerText.getBackground();
            drawable.setColor(mCurrentColor);
            if (mCurrentColor == Color.WHITE) {
                binding.etDialogImageEditAddStickerText.setTextColor(Color.BLACK);
            } else {

                binding.etDialogImageEditAddStickerText.setTextColor(Color.WHITE);
            }

        } else {
            binding.etDialogImageEditAddStickerText.setTextColor(color);
        }
    }

    /**
     * 设置点击完成获取画面中央的输入字体添加
     *
     * @param onTextAddClickListener OnTextAddClickListener
     */
    public void setOnTextAddClickListener(OnTextAddClickListener onTextAddClickListener) {
        this.onTextAddClickListener = onTextAddClickListener;
    }

    /**
     * 添加文字信息
     *
     * @param imgStickerTextBean 文字Bean（文字内容，字体颜色）
     */
    public void setText(ImgStickerTextBean imgStickerTextBean) {
        // A null bean is ignored. isTextBgColor is set to the opposite of the bean's flag so that
        // isEditTextBackground flips it back and repaints. For example, isBgColor true sets the
        // field false, the toggle makes it true, and the box is filled with the bean's color.
        // binding must already exist.
        if (imgStickerTextBean == null) {
            return;
        }
        isUpdateText = true;
        if (binding.etDialogImageEditAddStickerText != null) {
            binding.etDialogImageEditAddStickerText.setText(imgStickerTextBean.content);
        }
        onColorChange(imgStickerTextBean.color);
        isTextBgColor = !imgStickerTextBean.isBgColor;
        isEditTextBackground();
    }

    /**
     * Save calls onTextAddClick for a new sticker and onUpdateText after setText.
     */
    public interface OnTextAddClickListener {
        void onTextAddClick(ImgStickerTextBean inputTextBean);

        void onUpdateText(ImgStickerTextBean inputTextBean);
    }
}
