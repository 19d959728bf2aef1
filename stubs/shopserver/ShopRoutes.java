// Part of the shop server stand-in: the endpoints of the shop screens.
package shopserver;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(ShopServer s) {
    }
}
