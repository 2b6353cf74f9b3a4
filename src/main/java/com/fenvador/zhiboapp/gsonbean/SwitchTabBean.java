/*
 * Carries one tab position, set once by the constructor.
 */
package com.fenvador.zhiboapp.gsonbean;

public class SwitchTabBean {
    public int position;
    public SwitchTabBean(int pos){
        position = pos;
    }
}
