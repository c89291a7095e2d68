package app.android.senikmarket.response.favorits;

import app.android.senikmarket.favorites.FavoritesResponse;

/**
 * Item type of the unused Api.getReports/getFavorites lists: the favourite record of
 * favorites.FavoritesResponse.
 */
public class FavoritsResponse extends FavoritesResponse {
}
