package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for swipe-reveal-layout's ViewBinderHelper (the library is not served here). It keeps
 * each row's open state by id across the recycling of its SwipeRevealLayout, and with
 * setOpenOnlyOne(true) opening one row closes every other.
 */
public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.stateListener = null;
        if (Boolean.TRUE.equals(openStates.get(id))) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.stateListener = (changed, opened) -> {
            openStates.put(id, opened);
            if (opened && openOnlyOne) {
                closeOthers(id);
            }
        };
    }

    private void closeOthers(String id) {
        openStates.replaceAll((key, opened) -> key.equals(id) ? opened : false);
        for (Map.Entry<String, SwipeRevealLayout> entry : new HashMap<>(layouts).entrySet()) {
            if (!entry.getKey().equals(id)) {
                entry.getValue().close(true);
            }
        }
    }
}
