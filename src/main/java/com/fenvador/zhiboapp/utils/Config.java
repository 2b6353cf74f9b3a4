/*
 * Holds constants shared through the interface: counts and limits, timeouts in milliseconds, a
 * preference name, an app package name and a set of string keys.
 */
package com.fenvador.zhiboapp.utils;

import com.fenvador.zhiboapp.base.AppConfig;

public interface Config {

    int MAX_RETRY_COUNT = 3;

    String PREF_NAME = "MY_PREF";

    int SHORT_TIMEOUT_MILLIS = 5 * 1000;

    /**
     * The field is final, but the array is not, so any code holding the reference can change its
     * four entries at runtime.
     */
    long[] BACKOFF_DELAYS_MILLIS = new long[]{
            200, 200, 200, 200
    };

    /**
     * Set once, when the interface is first initialized, from AppConfig.getBooleanFlag(); later
     * changes to that flag are not seen here.
     */
    boolean IS_DEBUG_BUILD = AppConfig.getBooleanFlag();
    int TIMEOUT_MILLIS = 30 * 1000;

    int MIN_COUNT = 1;
    int MAX_INPUT_LENGTH = 8;

    boolean ENABLE_FLAG = true;

    String PACKAGE_NAME = "com.fenvador.zhiboapp";

    String UPGRADE_DATABASE_KEY = "is_upgrade_database";

    String REAL_NAME_KEY = "is_real_name";

    String HAS_SCHOOL_KEY = "has_school";

    String HAS_GENDER_KEY = "has_gender";

    String CAN_CREATE_KEY = "can_create";

    String PROFILE_COMPLETED_KEY = "has_profile_completed";

    String MOBILE_BOUND_KEY = "has_mobile_binded";

    String GROUP_CREATED_COUNT_KEY = "group_created_count";

    String CAN_CREATE_COUNT_KEY = "can_create_count";

    String AUDIT_GROUP_COUNT_KEY = "audit_group_count";

    String REAL_HEAD_IMG_KEY = "is_real_head_img";

    String CAN_CREATE_REMAIN_COUNT_KEY = "can_create_remain_count";

    int MAX_MESSAGE_LENGTH = 1500;

    int APP_ID = 0;

    int SECONDARY_APP_ID = 0;

    String LIVE_PK_TYPE = "live_PK";
}
