package app.android.senikmarket.mainpage;

/**
 * The object under key "1355" of Children. Nothing reads its fields, so no key is mapped.
 */
public class JsonMember1355{
}
