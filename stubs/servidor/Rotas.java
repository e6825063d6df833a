/* Stand-in: the list of hosts the replacement server answers for (see ServidorSubstituto). */
package servidor;

class Rotas {

    static void registrarTodas() {
        ServidorSubstituto.registrar("www.sofascore.com", new RotaEstatisticas());
        for (String host : RotaServidorProprio.HOSTS) ServidorSubstituto.registrar(host, new RotaServidorProprio());
        RotaCentral.registrar();
        RotaCartola.registrar();
        RotaFifa.registrar();
        RotaNoticias.registrar();
    }
}
