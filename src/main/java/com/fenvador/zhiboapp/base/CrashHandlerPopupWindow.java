/*
 * A floating view with clear and stop buttons and a size label, meant to be added to the
 * WindowManager as a system alert window, or as an application overlay on Android O and later.
 * Both buttons start CrashHandlerService, in the foreground on O and later, and they differ only
 * in the flags value set on the intent. The caller adds the view with the parameters from
 * updateLayoutParams, records that with setHasAddToWindow, and passes byte counts to
 * updateSizeText.
 */
package com.fenvador.zhiboapp.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.service.CrashHandlerService;

public class CrashHandlerPopupWindow extends LinearLayout {

    private Context context;
    private View rootView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private TextView clearButton;
    private TextView stopButton;
    private TextView sizeText;
    private boolean hasAddedToWindow;

    @SuppressLint("WrongConstant")
    public CrashHandlerPopupWindow(Context context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.crash_handler_layout, null);
        clearButton = rootView.findViewById(R.id.crash_handler_textview_clear);
        clearButton.setOnClickListener((view) -> {
            sendClearCommand(context, view);
        });
        stopButton = rootView.findViewById(R.id.crash_handler_textview_stop);
        stopButton.setOnClickListener((view) -> {
            sendStopCommand(context, view);
        });
        sizeText = rootView.findViewById(R.id.crash_handler_textview_size);
        // The inflated layout becomes the only child of this LinearLayout, so adding this view to
        // a window shows the whole panel.
        this.addView(rootView);
    }

    private void sendClearCommand(Context context, View view) {
        final Intent intent = new Intent(this.context, CrashHandlerService.class);
        intent.setFlags(3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private void sendStopCommand(Context context, View view) {
        final Intent intent = new Intent(this.context, CrashHandlerService.class);
        intent.setFlags(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Creates the parameters on first use. The position is set only when both x and y are
     * positive; otherwise the earlier position is kept, which starts at 0,0.
     */
    public WindowManager.LayoutParams updateLayoutParams(int x, int y){
        initLayoutParams();
        if (x > 0 && y > 0){
            layoutParams.x = x;
            layoutParams.y = y;
        }
        return layoutParams;
    }

    public boolean getHasAddedToWindow() {
        return hasAddedToWindow;
    }

    public void initLayoutParams(){
        // The parameters are built only once, so later calls reuse them and keep any position
        // written by updateLayoutParams.
        if (layoutParams == null){
            layoutParams = new WindowManager.LayoutParams();
            //设置坐标系统
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            //设置像素格式
            layoutParams.format = PixelFormat.RGBA_8888;
            //焦点也会随着touch事件往下传播
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            //系统悬浮窗类型
            layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            //设置悬浮窗口长宽数据
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设定透明度
            layoutParams.alpha = 1.0f;
        }
    }

    /**
     * v is a byte count. Up to 100 KB the label shows whole kilobytes, so 51200 shows as 50KB.
     * Above that it shows megabytes cut to two decimals: 1572864 gives 1536 KB, which scales to
     * 150, which shows as 1.5MB.
     */
    public void updateSizeText(long v){
        float size = v /1024f;
        if (size > 100){
            size = size / 1024f * 100;
            float mb = ((long) size)/100f;
            sizeText.setText(mb + "MB");
        }else {
            sizeText.setText((int)size + "KB");
        }
    }

    public void setHasAddToWindow(boolean hasAddToWindow) {
        this.hasAddedToWindow = hasAddToWindow;
    }
}
