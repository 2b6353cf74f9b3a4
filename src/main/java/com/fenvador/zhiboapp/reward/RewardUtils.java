/*
 * Process-wide wallet state kept in static fields, shared by every screen and never saved.
 */
package com.fenvador.zhiboapp.reward;

/**
 * State the wallet screens share: the last balance, whether a phone is bound and a payment
 * password set, and the last Alipay account (pendingOrderId) and name (pendingRequestId).
 */
public class RewardUtils {
    /** X.509 RSA public key (Base64) that encrypts the payment password for the server. */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDl6lIfA/jwmTeA79afDDCm5VXce2fqdmphsWxMF+I99mrlnV9vhlfgE64SbT0MosDeMVISRGzgd+Zd1L+euRmC4CzQDE+wgHDLFA+icbOCYv1ptdHL8UO3UDglZUxVd4O6bll/6k8zc6UfuJkmOxPZMJUxP61k6ssm25ESu+CECwIDAQAB";

    /**
     * Every field starts as null or false until a screen assigns it and resets when the process
     * ends, so readers can see the unset values.
     */
    public static String DEFAULT_AMOUNT;
    public static boolean phoneBound;
    public static boolean passwordSet;
    public static String pendingOrderId;
    public static String pendingRequestId;
}
