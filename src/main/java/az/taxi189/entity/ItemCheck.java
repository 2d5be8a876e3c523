package az.taxi189.entity;

/**
 * A text row with a check mark, for the single-choice lists.
 */
public class ItemCheck {

    private final String name;
    private boolean check;

    public ItemCheck(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
