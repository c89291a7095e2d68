package app.android.senikmarket.model.cart;

/**
 * What ProductCard parses an api/updateCart body into when TotalResponse fails. Nothing is read
 * from it, so no key is mapped.
 */
public class ErrorTotalResponse{
}
