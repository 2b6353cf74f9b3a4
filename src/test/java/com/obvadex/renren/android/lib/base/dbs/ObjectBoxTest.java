/*
 * Checks that ObjectBox's account and search-history boxes keep their entries across a second init
 * on the same application, and that its query methods filter and order them. The test writes two
 * accounts and two search entries, calls init again as a restart would, then reads everything back
 * through the queries.
 */
package com.obvadex.renren.android.lib.base.dbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean;
import com.obvadex.renren.android.lib.base.dbs.beans.SearchUserEntryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObjectBoxTest {

    /**
     * Every field is fixed except the uid, the name and the last one, which is uid times 10, so
     * uid 42 gives 420.
     */
    private static AccountEntryBean account(long uid, String name) {
        return new AccountEntryBean(uid, "acc" + uid, "pwd", "head", name, 1L, "1d", "secret",
                "session", "ticket", "uniq", "web", uid * 10);
    }

    @Test
    public void accountsAndSearchHistoryOutliveARestart() {
        Context app = RuntimeEnvironment.getApplication();
        ObjectBox.INSTANCE.init(app);
        ObjectBox.INSTANCE.getAccountEntryBeanBoxStore().put(account(42L, "first"));
        ObjectBox.INSTANCE.getAccountEntryBeanBoxStore().put(account(43L, "second"));
        // Id 0 lets the store assign the id, so both entries are kept rather than the second
        // replacing the first.
        ObjectBox.INSTANCE.getSearchUserEntryBeanBoxStore().put(new SearchUserEntryBean(0, "old", 1000L));
        ObjectBox.INSTANCE.getSearchUserEntryBeanBoxStore().put(new SearchUserEntryBean(0, "new", 2000L));

        // A restart of the app builds the store again from its files.
        ObjectBox.INSTANCE.init(app);

        assertEquals("first", ObjectBox.INSTANCE.getAccountById(42L).getUserName());
        List<AccountEntryBean> others = ObjectBox.INSTANCE.getAccountByIgnoreId(42L);
        assertEquals(1, others.size());
        assertEquals("second", others.get(0).getUserName());
        // Newest first: the entry at 2000 comes before the one at 1000.
        List<SearchUserEntryBean> history = ObjectBox.INSTANCE.getAllSearchUserEntryBeanByTime();
        assertEquals(2, history.size());
        assertEquals("new", history.get(0).getInputContext());
        assertEquals("old", history.get(1).getInputContext());
        assertEquals(1, ObjectBox.INSTANCE.getAllSearchUserEntryBeanByInputText("old").size());
        // No match gives null, not an empty list.
        assertNull(ObjectBox.INSTANCE.getAllSearchUserEntryBeanByInputText("none"));
    }
}
