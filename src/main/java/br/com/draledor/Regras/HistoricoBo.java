/*
 * Builds the list of past Brasileirão editions by downloading a page with Jsoup and reading its
 * table rows. Each row becomes one ListaEdicoes, filled from the cells whose class names contain
 * edicao, jogos, gols or campeao. The champion's name is also mapped to a club image through
 * FuncoesBo using the given Resources.
 */
package br.com.draledor.Regras;

import android.content.res.Resources;

import br.com.draledor.Model.ListaEdicoes;
import br.com.draledor.Model.ServidoresEnderecos;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HistoricoBo {

    private static HistoricoBo ourInstance = new HistoricoBo();

    public static HistoricoBo getInstance() {
        return ourInstance;
    }

    private HistoricoBo() {
    }

    public ArrayList<ListaEdicoes> listaEdicoesBrasileiraoA(Resources resources) throws IOException {

        ArrayList<ListaEdicoes> listaEdicoesArrayList = new ArrayList<ListaEdicoes>();
        ListaEdicoes listaEdicoes = new ListaEdicoes();

        Document doc = Jsoup
                .connect(
                        ServidoresEnderecos.SERVIDOR_FUTPEDIA + "campeonato/campeonato-brasileiro/")
                .get();
        Elements tableElements = doc.select("table");

        // Rows from every table on the page are collected in document order; a row with none of
        // the matched cells still yields an entry with no fields set.
        Elements tableRowElements = tableElements.select(":not(thead) tr");
        for (int i = 0; i < tableRowElements.size(); i++) {
            Element row = tableRowElements.get(i);
            Elements rowItems = row.select("td");
            for (int j = 0; j < rowItems.size(); j++) {

                // contains, not equals, is used, so a cell carrying several classes still matches.
                if (rowItems.get(j).className().contains("edicao")) {
                    listaEdicoes.setEdicao(rowItems.get(j).text());
                }

                if (rowItems.get(j).className().contains("jogos")) {
                    listaEdicoes.setJogos(rowItems.get(j).text());
                }

                if (rowItems.get(j).className().contains("gols")) {
                    listaEdicoes.setGols(rowItems.get(j).text());
                }

                if (rowItems.get(j).className().contains("campeao")) {
                    listaEdicoes.setCampeao(rowItems.get(j).text());
                    // The image lookup uses the champion text just read, so it must run after
                    // setCampeao.
                    listaEdicoes.setImagem(FuncoesBo.getInstance().getImagemClube(listaEdicoes.getCampeao(), resources));
                }

            }
            listaEdicoesArrayList.add(listaEdicoes);
            listaEdicoes = new ListaEdicoes();
        }
        // The first collected row is dropped; if the page has no rows at all, remove(0) throws
        // IndexOutOfBoundsException.
        listaEdicoesArrayList.remove(0);
        return listaEdicoesArrayList;


    }
}
