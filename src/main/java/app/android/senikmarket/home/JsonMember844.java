package app.android.senikmarket.home;

/**
 * The object under key "844" of NavbarMenu. Nothing reads its fields, so no key is mapped.
 */
public class JsonMember844{
}
