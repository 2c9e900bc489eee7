/*
 * Stand-in for the Tencent IM SDK's message (see TIMManager.java): an ordered list of elements,
 * kept in memory only.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();

    /** Appends the element; answers 0 (added). */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    /** The element at that index, or null when there is none. */
    public TIMElem getElement(int index) {
        return index >= 0 && index < elements.size() ? elements.get(index) : null;
    }
}
