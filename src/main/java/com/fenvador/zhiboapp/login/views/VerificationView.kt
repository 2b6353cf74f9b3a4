/*
 * Builds a row of single-character numeric input boxes for entering a verification code and
 * reports the code as it is typed. At construction, styled attributes set the box count, size,
 * colour, background and spacing, and that many EditText children are added. The view registers
 * itself as each box's text watcher, key listener and focus listener. Typing moves focus to the
 * first empty box, the delete key clears the last filled box, and every edit reports the joined
 * text to onCodeFinishListener. Box margins depend on the measured width, so they are recomputed
 * on every measure pass.
 */
package com.fenvador.zhiboapp.login.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.R
import com.fenvador.zhiboapp.view.VerisionCodeView.AsteriskPasswordTransformationMethod

@Keep
open class VerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnKeyListener,
    TextWatcher, View.OnFocusChangeListener {

    /**
     * Selectable kinds of box input; the view stores and compares only their ordinals, never the
     * enum values themselves.
     */
    enum class VCInputType {
        NUMBER,
        NUMBER_PASSWORD
    }

    //布局宽度
    private var mViewWidth = 0

    //输入框个数
    private var mEditTextNumber = 4

    //item Editext 输入类型 0纯数字 1数字密码
    private var mEditTextInputType = VCInputType.NUMBER.ordinal

    //字体颜色
    private var mEditTextColor = Color.BLACK

    //字体大小
    private var mEditTextSize = 16

    //文字背景
    @DrawableRes
    private var mEditTextBg = 0

    //输入框宽度
    private var mEditTextWidth = 120

    //输入框之间间隔
    private var mEditTextSpacing = 0

    //是否显示光标
    private var mEditTextCursorIsShow = false

    /**
     * Optional receiver of code updates; while it is null, typing still moves focus but nothing is
     * reported.
     */
    var onCodeFinishListener: OnCodeFinishListener? = null

    /**
     * 键盘按下监听
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the delete key is handled, and only on ACTION_DOWN, so one press clears one box
        // instead of also reacting to the key-up event.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                backFocus()
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still processes the key
        // itself after backFocus has run.
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Empty text here means a box was just cleared, for example by backFocus, so focus is left
        // where backFocus put it.
        if (s!!.isNotEmpty()) { //输入后将焦点移到下一个空的EditText
            focus()
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener?.onCodeChanged(this, result);

            // Completion is judged by the last box alone. This relies on boxes filling in order,
            // which focus() and onFocusChange keep by steering input to the first empty box.
            val editText = getChildAt(mEditTextNumber - 1) as EditText
            val editable = editText.text
            if (editable.isNotEmpty()) {
                onCodeFinishListener?.onCodeFinished(this, result);
            }
        }
    }

    /**
     * 获取焦点
     */
    private fun focus() {
        // Scans the boxes from the start: filled ones hide their cursor, and the first empty one
        // gets the cursor setting and focus, which stops the scan. With 4 boxes holding two
        // digits, boxes 0 and 1 hide their cursor and box 2 is focused.
        val count = childCount
        for (index in 0 until count) {
            val editText = getChildAt(index) as EditText
            val editable = editText.text
            if (editable.isEmpty()) {
                //focus
                //开启光标
                editText.isCursorVisible = mEditTextCursorIsShow
                //获取焦点
                editText.requestFocus()
                break
            } else { //close cursor
                //关闭光标
                editText.isCursorVisible = false
            }
            //请求焦点
            if (index == count - 1) {
                // Reached only when the last box is filled, because an empty box breaks out of the
                // loop first; with every box full, focus stays on the last one.
                editText.requestFocus()
            }
        }
    }

    /**
     * 返回之前的焦点
     */
    private fun backFocus() {
        // Walks from the last box back to the first and clears the first filled box it meets, so
        // deletion removes the most recently entered digit wherever the cursor sits. If every box
        // is empty, nothing changes.
        for (index in mEditTextNumber - 1 downTo 0) {
            val editText = getChildAt(index) as EditText
            val editable = editText.text
            if (editable.isNotEmpty()) {
                // Clearing fires afterTextChanged with empty text, which reports the shortened
                // code through onCodeChanged but does not call focus().
                editText.setText("")
                editText.isCursorVisible = mEditTextCursorIsShow
                editText.requestFocus()
                break
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // When any box gains focus, focus() redirects it to the first empty box, so tapping a
        // later box cannot leave a gap.
        if (hasFocus) {
            focus()
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        try {
            // 下标对应 R.styleable.VerificationView 中的属性
            val array = context.obtainStyledAttributes(attrs, R.styleable.VerificationView)
            mEditTextNumber = array.getInteger(R.styleable.VerificationView_vfv_et_number, 4)
            mEditTextInputType = array.getInt(R.styleable.VerificationView_vfv_et_inputType, VCInputType.NUMBER.ordinal)
            mEditTextColor = array.getColor(R.styleable.VerificationView_vfv_et_text_color, Color.BLACK)
            // The default is 16sp converted to pixels, because initEditText applies this size with
            // COMPLEX_UNIT_PX.
            mEditTextSize = array.getDimensionPixelSize(R.styleable.VerificationView_vfv_et_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics).toInt())
            mEditTextCursorIsShow = array.getBoolean(R.styleable.VerificationView_vfv_et_cursor_visible, false)
            mEditTextBg = array.getResourceId(R.styleable.VerificationView_vfv_et_bg, R.drawable.veri_code_bg)
            // The width is read as a dimension in pixels; the default of 120 applies when unset.
            mEditTextWidth = array.getDimensionPixelSize(R.styleable.VerificationView_vfv_et_width, 120)
            // Spacing stays 0 when the attribute is absent, and 0 selects the automatic layout in
            // getEditTextLayoutParams that spreads the boxes across the view width.
            if (array.hasValue(R.styleable.VerificationView_vfv_et_spacing)) {
                mEditTextSpacing = array.getDimensionPixelSize(R.styleable.VerificationView_vfv_et_spacing, 0)
            }
            // Children are created only after every attribute is read, because initEditText uses
            // these values. Any exception is printed, and the view keeps whatever children were
            // already added.
            initEditTextList()
            array.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        initView(context, attrs)
        initListener()
    }

    private fun initListener() {}

    /**
     * 生成EditText
     */
    private fun initEditTextList() {
        //此处循环次数为验证码位数
        for (index in 0 until mEditTextNumber) {
            val editText = EditText(context)
            initEditText(editText, index)
            addView(editText)
            if (index == 0) {
                editText.setFocusable(true)
            }
        }
    }

    /**
     * Joins the text of the first mEditTextNumber children in order; empty boxes add nothing, so a
     * partly filled code is shorter than the box count.
     */
    private val result: String
        get() {
            val sb = StringBuilder()
            for (index in 0 until mEditTextNumber) {
                val editText = getChildAt(index) as EditText
                val text = editText.text
                sb.append(text)
            }
            return sb.toString()
        }

    private fun getEditTextLayoutParams(position: Int): ViewGroup.LayoutParams {
        // Boxes are square: the configured width is used for both dimensions.
        val layoutParams = LayoutParams(mEditTextWidth, mEditTextWidth)
        if (mEditTextSpacing == 0) {
            // Auto mode splits the leftover width into mEditTextNumber + 1 equal gaps, giving each
            // outer box a full gap outside and a half gap inside. Example: width 600 with 4 boxes
            // of 120 gives (600 - 480) / 5 = 24. The first box gets 24 left and 12 right, the
            // middle ones 12 on each side, and the last 12 left and 24 right. Before the first
            // measure, mViewWidth is 0, so onMeasure recomputes these values.
            val padding = (mViewWidth - mEditTextWidth * mEditTextNumber) / (mEditTextNumber + 1)
            if (position == 0) {
                layoutParams.setMargins(padding, 0, padding / 2, 0)
            } else if (position == mEditTextNumber - 1) {
                layoutParams.setMargins(padding / 2, 0, padding, 0)
            } else {
                layoutParams.setMargins(padding / 2, 0, padding / 2, 0)
            }
        } else {
            // A fixed spacing puts half on each side of every box, so neighbours sit a full
            // spacing apart and the outer edges get half of it; a spacing of 20 gives 10 on each
            // side.
            layoutParams.setMargins(mEditTextSpacing / 2, 0, mEditTextSpacing / 2, 0)
        }
        layoutParams.gravity = Gravity.CENTER
        return layoutParams
    }

    /**
     * 初始化Edittext
     * @param editText
     * @param index
     */
    private fun initEditText(editText: EditText, index: Int) {
        editText.layoutParams = getEditTextLayoutParams(index)
        editText.setTextAlignment(TEXT_ALIGNMENT_CENTER)
        editText.gravity = Gravity.CENTER
        // Ids equal the box index, from 0 to mEditTextNumber - 1.
        editText.id = index
        editText.isCursorVisible = false
        editText.maxEms = 1
        editText.setTextColor(mEditTextColor)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEditTextSize.toFloat())
        editText.isCursorVisible = mEditTextCursorIsShow
        editText.maxLines = 1
        // The one-character length filter keeps each box to a single digit, which the focus and
        // result logic assume.
        editText.filters = arrayOf<InputFilter>(LengthFilter(1))

        // Any stored input type other than the two known ordinals falls back to plain numeric
        // input.
        if (mEditTextInputType == VCInputType.NUMBER.ordinal) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (mEditTextInputType == VCInputType.NUMBER_PASSWORD.ordinal) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            editText.transformationMethod = AsteriskPasswordTransformationMethod()
        } else {
            editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        editText.setPadding(0, 0, 0, 0)
        // The view itself handles keys, text changes and focus for every box, so its callbacks act
        // on the whole row rather than on one field.
        editText.setOnKeyListener(this)
        editText.setBackgroundResource(mEditTextBg)
        editText.addTextChangedListener(this)
        editText.setOnKeyListener(this)
        editText.onFocusChangeListener = this
    }

    /**
     * 更新EditText边距
     */
    private fun updateEditTextMargin() {
        // Assumes children 0 to mEditTextNumber - 1 are the boxes created in initEditTextList.
        for (position in 0 until mEditTextNumber) {
            val editText = getChildAt(position) as EditText
            editText.layoutParams = getEditTextLayoutParams(position)
        }
    }

    /**
     * onCodeChanged receives the current joined code after every edit, deletions included;
     * onCodeFinished follows it whenever the last box holds a character.
     */
    interface OnCodeFinishListener {
        fun onCodeChanged(view: View?, content: String?)
        fun onCodeFinished(view: View?, content: String?)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured width feeds the auto-spacing formula, so margins are refreshed on each
        // measure pass after the superclass has set measuredWidth.
        mViewWidth = measuredWidth
        updateEditTextMargin()
    }
}
