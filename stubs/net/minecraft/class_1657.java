// Stand-in for the game's PlayerEntity: where the player stands and the armour worn.
package net.minecraft;

import java.util.List;

public class class_1657 {
    private final class_243 pos;
    private final List<class_1799> armor;

    /** pos is the feet; armor holds the four slots, empty stacks where nothing is worn. */
    public class_1657(class_243 pos, List<class_1799> armor) {
        this.pos = pos;
        this.armor = armor;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_243 method_33571() {
        return pos.method_1031(0, 1.62, 0);
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public Iterable<class_1799> method_5661() {
        return armor;
    }
}
