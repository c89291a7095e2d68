package app.android.senikmarket.home;

/**
 * The object under key "836" of Children. Nothing reads its fields, so no key is mapped.
 */
public class JsonMember836{
}
