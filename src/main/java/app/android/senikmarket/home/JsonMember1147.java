package app.android.senikmarket.home;

/**
 * The object under key "1147" of NavbarMenu. Nothing reads its fields, so no key is mapped.
 */
public class JsonMember1147{
}
