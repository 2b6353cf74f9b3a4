/*
 * Creates a draw-and-guess party from the hall as its owner and checks the board's two bottom
 * button lists at 360dp width. Every button must be fully visible, and no two may overlap. The
 * rectangles already checked from both lists are kept, so each new button is tested against all of
 * the buttons before it.
 */
package com.fenvador.zhiboapp.voicelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The draw and guess board's bottom bar on a phone 360dp wide: each of its buttons shows whole, none over another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GameBoardBarTest {

    @Test
    public void theHostSeesEachButtonOfTheBarApart() throws Exception {
        Activity hall = VoiceRoomTypesTest.enter("13800000002", "qwe456", 2, VoiceRoomTypesTest.HALL);
        VoiceRoomTypesTest.createParty(hall, "画画大赛", true);
        AppTestSupport.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        Activity board = VoiceRoomTypesTest.next(hall);
        ViewGroup left = board.findViewById(R.id.rcv_live_room_bottom_action_left_list);
        ViewGroup right = board.findViewById(R.id.rcv_live_room_bottom_action_right_list);
        // the host, on the first seat: 开始游戏, 下麦观战, 静音; then 评论, 送礼, 私信, 关闭
        AppTestSupport.waitFor(() -> left.getChildCount() == 3 && right.getChildCount() == 4);
        List<Rect> shown = new ArrayList<>();
        for (ViewGroup list : new ViewGroup[]{left, right}) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View button = list.getChildAt(i);
                Rect seen = new Rect();
                button.getGlobalVisibleRect(seen);
                // getGlobalVisibleRect gives the part of the view left after clipping, so a
                // visible width smaller than the view's own width means the button is cut off.
                assertEquals("button " + i + " cut", button.getWidth(), seen.width());
                for (Rect other : shown) {
                    // Rect.intersects is true only for a strict overlap, so buttons whose edges
                    // just touch pass.
                    assertFalse(seen + " over " + other, Rect.intersects(seen, other));
                }
                shown.add(seen);
            }
        }
    }
}
