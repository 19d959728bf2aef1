// Part of the shop server stand-in: the endpoints of the me screens.
package shopserver;

final class MeRoutes {
    private MeRoutes() {
    }

    static void register(ShopServer s) {
    }
}
