package com.fenvador.zhiboapp.reward;

/**
 * State the reward screens share: the account flags the server last sent, the last balance, the
 * chosen Alipay account, and the key that the payment password is sent under.
 */
public class RewardUtils {

    /** X.509 RSA public key (Base64) that the payment password and the reward nonce are encrypted with. */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDAupSKTp7umCzozLtR2VQzMUrMmz4jK6qN6xwwkIgHR4L6VlLeUNSn0Z2gX/icqwueLbLjj9klVQ6r66eAZi4HNGa8qSdFrbVKZUj0O7+CpqpZ225vb/qu0V/wH+l7DrZMNgIY41/WvL5tmepJPkkdxfqQl+uewf3rPhmp5cVyBQIDAQAB";

    public static boolean phoneBound;
    public static boolean passwordSet;
    /** The last balance shown, in yuan. */
    public static String DEFAULT_AMOUNT = "";
    /** Alipay account name of the last withdrawal. */
    public static String pendingRequestId;
    /** Alipay account of the last withdrawal. */
    public static String pendingOrderId;
}
