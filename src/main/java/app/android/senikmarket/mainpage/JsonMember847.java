package app.android.senikmarket.mainpage;

/**
 * The object under key "847" of Children. Nothing reads its fields, so no key is mapped.
 */
public class JsonMember847{
}
