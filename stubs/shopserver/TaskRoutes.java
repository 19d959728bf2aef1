// Part of the shop server stand-in: the endpoints of the task screens.
package shopserver;

final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register(ShopServer s) {
    }
}
