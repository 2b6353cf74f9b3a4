/*
 * Singleton that runs payments, where setEnv2 must first store the app data and pay config.
 * startPay then saves the order fields, cancels any pending result hook, and inits the chosen
 * descriptor's executor before calling its pay. The offered methods come from the config when it
 * implements IPayMethodsCfg, and otherwise from the built-in Alipay and WeChat pair. The dialog
 * adapter and its click listener read that list by position and reuse the saved order fields.
 */
package com.meltavex.android.common.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavex.android.common.pay.alipay.AlipayDescriptor;
import com.meltavex.android.common.pay.cfg.IPayMethodsCfg;
import com.meltavex.android.common.pay.wechat.WeChatDescriptor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/***
 *         支付管理器
 */
public final class PayManager {

    /**
     * Built-in methods, with Alipay at index 0 and WeChat at 1, wrapped read-only so callers of
     * getPayMethods cannot change them.
     */
    private static final List<IPayDescriptor> PAY_METHODS;

    static {
        final List<IPayDescriptor> methodList = new ArrayList<IPayDescriptor>() {
            {
                add(new AlipayDescriptor());
                add(new WeChatDescriptor());
            }
        };
        PAY_METHODS = Collections.unmodifiableList(methodList);
    }

    public static List<IPayDescriptor> getPayMethods() {
        return PAY_METHODS;
    }

    public static PayManager getInstance() {
        return LazyLoader.getInstance();
    }

    private IAppData appData;

    private IPayConfig payConfig;

    private WeakReference<Activity> activityRef;

    private String tradeNo;

    private int orderType;

    private int payChannel;

    private String subject;

    private IPayListener payListener;

    private String extraData;

    /**
     * Pending hook set from outside; notifyResult, cancelPay and startPay each fire it and then
     * clear it, so a second call finds null and does nothing.
     */
    private IPayResultNotify resultNotify;

    /**
     * Methods offered in the dialog, filled by setEnv2; its positions match both the adapter rows
     * and the listener's which index.
     */
    private final List<IPayDescriptor> selectedMethods = new ArrayList<>();

    private DialogInterface.OnClickListener itemClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the tapped row, so it indexes the same list the adapter drew; for example,
            // row 0 with the built-in list picks Alipay.
            final IPayExecutor executor = selectedMethods.get(which).getExecutor();
            executor.init(activityRef.get(), appData, payConfig);
            executor.pay(tradeNo, orderType, payChannel, subject, payListener, extraData);
        }
    };

    /**
     * Holder class: INSTANCE is created when getInstance first loads this class, and JVM class
     * initialization makes that happen only once.
     */
    private static class LazyLoader {
        private static PayManager INSTANCE = new PayManager();

        public static PayManager getInstance() {
            return INSTANCE;
        }
    }

    private PayManager() {

    }

    private void showPayMethodDialog(Activity activity) {
        final String[] itemArray = new String[PAY_METHODS.size()];
        for (int i = 0; i < PAY_METHODS.size(); i++) {
            itemArray[i] = PAY_METHODS.get(i).getName();
        }
        ArrayAdapter<IPayDescriptor> adapter = new PayMethodsAdapter(activity);
        new AlertDialog.Builder(activity).setTitle(R.string.select_pay_method_dialog_title)
                .setAdapter(adapter, itemClickListener)
                .setNegativeButton(R.string.select_pay_method_dialog_close, null).show();
    }

    public IAppData getAppData() {
        return appData;
    }

    public IPayConfig getPayConfig() {
        return payConfig;
    }

    @SuppressWarnings("unchecked")
    public <T extends IPayConfig> T getConfig(Class<T> cls) {
        // Returns payConfig typed as cls only when its runtime class is cls or a subtype; a null
        // cls, an unset config or any other type gives null.
        if (cls != null && payConfig != null && cls.isAssignableFrom(payConfig.getClass())) {
            return (T) payConfig;
        }
        return null;
    }

    public List<IPayDescriptor> getDefaultPayMethods() {
        return PAY_METHODS;
    }

    /**
     * 支付调用入口
     */
    public void startPay(Activity activity, String tradeNo, int orderType, String subject,
            IPayListener payListener, IPayDescriptor payDescriptor, String extraData) {
        if (appData == null || payConfig == null) {
            throw new IllegalStateException("需要在任何支付发生前调用 setEnv() 设置支付环境");
        }
        // Weakly held so the manager does not keep the activity alive; the caller's own reference
        // keeps it valid for the init just below.
        this.activityRef = new WeakReference<Activity>(activity);
        this.tradeNo = tradeNo;
        this.payListener = payListener;
        this.orderType = orderType;
        // The descriptor id doubles as the channel sent to the executor, for example 2 for Alipay.
        this.payChannel = payDescriptor.getId();
        this.subject = subject;
        this.extraData = extraData;
        if (resultNotify != null) {
            resultNotify.onCancel();
            resultNotify = null;
        }
        IPayExecutor executor = payDescriptor.getExecutor();
        executor.init(activityRef.get(), appData, payConfig);
        executor.pay(tradeNo, orderType, payChannel, subject, payListener, extraData);
    }

    public void notifyResult(Object data) {
        if (resultNotify != null) {
            resultNotify.onNotify(data);
            resultNotify = null;
        }
    }

    public void setEnv2(IAppData appData, IPayConfig payConfig) {
        this.appData = appData;
        this.payConfig = payConfig;
        // A config that also implements IPayMethodsCfg chooses the offered methods; a null list or
        // no such config falls back to the built-in pair.
        IPayMethodsCfg methodsCfg = this.getConfig(IPayMethodsCfg.class);
        if (methodsCfg != null) {
            List<IPayDescriptor> methods = methodsCfg.getPayDescriptors();
            if (methods != null) {
                selectedMethods.addAll(methods);
            }
        }
        if (selectedMethods.size() == 0) {
            selectedMethods.addAll(PAY_METHODS);
        }
    }

    /**
     * Cancels the pending result notify of the payment under way, as a new payment does.
     */
    public void cancelPay(Object token) {
        if (resultNotify != null) {
            resultNotify.onCancel();
            resultNotify = null;
        }
    }

    public void setResultNotify(IPayResultNotify notify) {
        this.resultNotify = notify;
    }

    /**
     * Caches the row's icon and label views in the row tag so recycled rows skip findViewById.
     */
    private static class ItemViewHolder {

        private ImageView icon;

        private TextView text;

        ItemViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.select_pay_method_item_ico);
            text = (TextView) view.findViewById(R.id.select_pay_method_item_text);
        }

        public void bind(IPayDescriptor payMethod) {
            text.setText(payMethod.getName());
            icon.setImageResource(payMethod.getIconRes());
        }
    }

    private class PayMethodsAdapter extends ArrayAdapter<IPayDescriptor> {

        public PayMethodsAdapter(Activity activity) {
            // Resource id 0 is never used because getView inflates its own layout; the adapter
            // shares the live selectedMethods list.
            super(activity, 0, selectedMethods);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder itemView = null;
            // A null convertView means a fresh row, so it inflates one and attaches a holder;
            // otherwise it reuses the holder stored earlier.
            if (convertView == null) {
                convertView = (View) View.inflate(activityRef.get(),
                        R.layout.select_pay_method_dialog_item, null);
                convertView.setTag(itemView = new ItemViewHolder(convertView));
            } else {
                itemView = (ItemViewHolder) convertView.getTag();
            }
            itemView.bind(selectedMethods.get(position));
            return convertView;
        }
    }
}
