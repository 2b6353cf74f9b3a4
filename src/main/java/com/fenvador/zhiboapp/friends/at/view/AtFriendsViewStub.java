/*
 * An empty final class with no members, holding no state.
 */
package com.fenvador.zhiboapp.friends.at.view;

public final class AtFriendsViewStub {
}
