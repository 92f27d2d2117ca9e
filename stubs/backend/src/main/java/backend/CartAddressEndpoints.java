// Stand-in for the shop's backend server: the cart's own delivery address (store
// Order/UpdateDeliveryinfo). The saved addresses are ProfileEndpoints' (GetDeliveryAddress,
// ConfirmSelectedAddress, Create/Update/DeleteUserDeliveryAddress).
package backend;

final class CartAddressEndpoints {
    private final Store store;

    private CartAddressEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        r.post("store", "Order/UpdateDeliveryinfo", new CartAddressEndpoints(store)::updateDeliveryInfo);
    }

    /** The address becomes the user's own and the cart's: no saved address stays selected. */
    Object updateDeliveryInfo(Call c) {
        Store.User u = c.user();
        Store.DeliveryAddress named = new Store.DeliveryAddress();
        named.address = c.bodyString("address");
        if (named.address == null || named.address.trim().isEmpty()) {
            throw ApiError.badRequest("address is required");
        }
        named.cityId = c.bodyInt("cityId", 0);
        named.townshipId = c.bodyInt("townshipId", 0);
        AddressEndpoints.nameFromPlaces(store, named);
        if (named.cityName == null) {
            throw ApiError.badRequest("Unknown city " + named.cityId + ".");
        }
        for (Store.DeliveryAddress a : store.profile.deliveryAddresses) {
            if (a.userId == u.id) {
                a.selected = false;
            }
        }
        u.address = named.address;
        u.cityId = named.cityId;
        u.cityName = named.cityName;
        u.townshipId = named.townshipId;
        u.townName = named.townshipName == null ? "" : named.townshipName;
        return Views.message("The delivery address has been changed.");
    }
}
