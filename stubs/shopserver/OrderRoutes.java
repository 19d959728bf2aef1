// Part of the shop server stand-in: the endpoints of the order screens.
package shopserver;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(ShopServer s) {
    }
}
