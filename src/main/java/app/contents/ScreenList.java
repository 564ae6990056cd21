package app.contents;

import java.util.ArrayList;

public class ScreenList extends ArrayList<Screen> {

    /**
     * Names are not checked, so two screens can share a name.
     */
    public Screen addScreen(String name) {
        Screen screen = new Screen(name);
        this.add(screen);
        return screen;
    }

}
