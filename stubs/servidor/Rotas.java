/* Stand-in: the list of hosts the replacement server answers for (see ServidorSubstituto). */
package servidor;

class Rotas {

    static void registrarTodas() {
    }
}
