package az.taxi189.entity;

/**
 * A title with its text, for the about list.
 */
public class About {

    private final String title;
    private final String text;

    public About(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
