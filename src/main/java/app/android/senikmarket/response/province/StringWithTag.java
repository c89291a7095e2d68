package app.android.senikmarket.response.province;

/**
 * A spinner entry: the text shown and the id it stands for. ArrayAdapter shows toString().
 */
public class StringWithTag {

    public String string;
    public int tag;

    public StringWithTag(String string, int tag) {
        this.string = string;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return string;
    }
}
