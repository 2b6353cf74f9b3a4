/*
 * A serializable record of a logged-in session: ids, keys, tickets and a few profile fields.
 */
package com.obvadex.renren.android.lib.net.beans;

import java.io.Serializable;

/**
 * The logged-in user's session, kept by UserManager (Java serialization in the preferences).
 */
public class LoginCommonBean implements Serializable {

    /**
     * Fixed, so a stored session still loads after fields are added here; a new number would make
     * saved copies fail to read.
     */
    private static final long serialVersionUID = 1L;

    public long uid;

    public String session_key;

    public String secret_key;

    public String ticket;

    public String web_ticket;

    public String uniq_key;

    public String user_name;

    public String head_url;

    public long register_time;

    public String register_time_away_now;
}
