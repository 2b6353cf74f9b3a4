package com.fenvador.zhiboapp.reward;

/**
 * State the wallet screens share: the last balance, whether a phone is bound and a payment
 * password set, and the last Alipay account (pendingOrderId) and name (pendingRequestId).
 */
public class RewardUtils {
    /** X.509 RSA public key (Base64) that encrypts the payment password for the server. */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJ1ujarxe6BD2pbccLJro/zJ7isY10JcyQfl02pt50Oo26QlxHBlEReKqcCQCPqVX3h39ZvCjbDv2Pjn5OvY14aEz7KmJAbDP7sRbu/BcCIO6u4iDKcjg9+zDkR1RQOpxZqaVVsTy6EoyVLBPh92P3uuxT4E2YFq6e38Vmcjb1CQIDAQAB";

    public static String DEFAULT_AMOUNT;
    public static boolean phoneBound;
    public static boolean passwordSet;
    public static String pendingOrderId;
    public static String pendingRequestId;
}
