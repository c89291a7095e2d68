package app.android.senikmarket.home;

/**
 * The object under key "823" of NavbarMenu. Nothing reads its fields, so no key is mapped.
 */
public class JsonMember823{
}
