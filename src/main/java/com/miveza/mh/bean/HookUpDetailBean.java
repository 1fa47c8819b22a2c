/*
 * Serializable, with public fields; only unlockGold also has a getter.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** A meet-up offer: its text, the gold it costs to unlock, and the contact once unlocked. */
public class HookUpDetailBean implements Serializable {
    public int id;
    public String title;
    public String content;
    public int unlockGold;
    public boolean unlock;
    /**
     * Read directly as a public field, like unlock.
     */
    public String contact;

    public int getUnlockGold() {
        return unlockGold;
    }
}
