package app.home;

public interface WishlistUpdater {
    void onFavoriteClick(int productId, boolean isFavorite, String category, int position, int sourceId);

    final class WishlistUpdaterDefaultImpls {
        /**
         * Bit 4 of mask resets category to "" and bit 8 resets position to 0. sourceId is set to 0
         * whatever the mask holds.
         */
        public static void setFavoriteWithDefaults(WishlistUpdater wishlistUpdater, int productId, boolean isFavorite, String category, int position, int sourceId, int mask, Object defaultsMarker) {
            if ((mask & 4) != 0) {
                category = "";
            }

            if ((mask & 8) != 0) {
                position = 0;
            }

            sourceId = 0;
            wishlistUpdater.onFavoriteClick(productId, isFavorite, category, position, sourceId);
        }
    }
}
