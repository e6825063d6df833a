/*
 * Manages the app's SQLite database through ORMLite. One shared helper instance, created lazily,
 * builds the tables, rebuilds them on a version change, and hands out one cached DAO per entity.
 * Building the helper also compares four entity classes with their existing tables. For each
 * declared field that has no column yet, it adds one with a raw ALTER TABLE, so a field added to
 * one of those classes reaches an existing database without a version bump. The DAO getters and
 * the column check all work through the helper's connection source.
 */
package br.com.draledor.Helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.draledor.Model.Campeonatos;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.Model.EscalacaoCartola;
import br.com.draledor.Model.Favorito;
import br.com.draledor.Model.Menu;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.Transmissao;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.lang.reflect.Type;
import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private final static String DATABASE_NAME = "futebol.db";
    /**
     * Raising this number makes the platform call onUpgrade on existing databases, which drops and
     * recreates every table listed there and discards their rows.
     */
    private final static int DATABASE_VERSION = 10;
    /**
     * Shared across the process; set by the first successful getInstace call and reused
     * afterwards.
     */
    private static DatabaseHelper instance = null;
    private Dao<Transmissao, Integer> transmissaoDao;
    private Dao<Clube, Integer> clubeDao;
    private Dao<Configuracao, Integer> configuracaoDao;
    private Dao<Favorito, Integer> favoritoDao;
    private Dao<Menu, Integer> menuDao;
    private Dao<EscalacaoCartola,Integer> escalacaoCartolaDao;
    private Dao<Noticia, Integer> noticiaDao;
    private Dao<Campeonatos, Integer> campeonatosDao;


    /**
     * The superclass constructor only records name and version; the column check below opens the
     * database, which runs onCreate or onUpgrade first if needed, before any column names are
     * read.
     */
    private DatabaseHelper(Context context) throws SQLException {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

         // Only these four classes get missing columns added; the other entities get their schema
         // from onCreate or onUpgrade alone.
         verificaEcriaCampoInexistentes(new Configuracao().getClass());
         verificaEcriaCampoInexistentes(new Clube().getClass());
         verificaEcriaCampoInexistentes(new Favorito().getClass());
         verificaEcriaCampoInexistentes(new Menu().getClass());


    }

    /**
     * The context of the first call builds the instance, and later calls return that same instance
     * whatever context they pass. A SQLException from the column check propagates and leaves
     * instance null, so the next call tries again.
     */
    public static DatabaseHelper getInstace(Context context) throws SQLException {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Creates one table per entity; if one creation throws, the tables after it are
            // skipped and the error is only printed, not rethrown.
            TableUtils.createTable(connectionSource, Transmissao.class);
            TableUtils.createTable(connectionSource, Clube.class);
            TableUtils.createTable(connectionSource, Configuracao.class);
            TableUtils.createTable(connectionSource, Favorito.class);
            TableUtils.createTable(connectionSource, EscalacaoCartola.class);
            TableUtils.createTable(connectionSource, Menu.class);
            TableUtils.createTable(connectionSource, Noticia.class);
            TableUtils.createTable(connectionSource, Campeonatos.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag makes a failed drop, such as of a table that does not exist, be
            // ignored so every entity's drop is attempted; onCreate then rebuilds an empty schema.
            TableUtils.dropTable(connectionSource, Transmissao.class, true);
            TableUtils.dropTable(connectionSource, Clube.class, true);
            TableUtils.dropTable(connectionSource, Configuracao.class, true);
            TableUtils.dropTable(connectionSource, Favorito.class, true);
            TableUtils.dropTable(connectionSource, EscalacaoCartola.class, true);
            TableUtils.dropTable(connectionSource, Menu.class, true);
            TableUtils.dropTable(connectionSource, Noticia.class, true);
            TableUtils.dropTable(connectionSource, Campeonatos.class, true);


            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each getter creates its DAO on first use and caches it in its field, so with the single
     * helper each DAO is built once.
     */
    public Dao<Transmissao, Integer> getTransmissaoDao() throws SQLException {
        if (transmissaoDao == null) {
            transmissaoDao = getDao(Transmissao.class);
        }

        return transmissaoDao;
    }

    public Dao<Clube, Integer> getClubeDao() throws SQLException {
        if (clubeDao == null) {
            clubeDao = getDao(Clube.class);
        }

        return clubeDao;
    }

    public Dao<Configuracao, Integer> getConfiguracaoDao() throws SQLException {
        if (configuracaoDao == null) {
            configuracaoDao = getDao(Configuracao.class);
        }
        return configuracaoDao;
    }

    public  Dao<Favorito,Integer> getFavoritoDao() throws SQLException {
        if (favoritoDao == null) {
            favoritoDao= getDao(Favorito.class);
        }
        return favoritoDao;
    }

    public  Dao<Menu,Integer> getMenuDao() throws SQLException {
        if (menuDao == null) {
            menuDao= getDao(Menu.class);
        }
        return menuDao;
    }

    public Dao<EscalacaoCartola,Integer> getEscalacaoCartolaDao() throws SQLException{
        if (escalacaoCartolaDao == null){
            escalacaoCartolaDao = getDao(EscalacaoCartola.class);
        }
        return escalacaoCartolaDao;
    }

    public Dao<Noticia, Integer> getNoticiaDao() throws SQLException {
        if (noticiaDao == null) {
            noticiaDao = getDao(Noticia.class);
        }

        return noticiaDao;
    }
    public Dao<Campeonatos, Integer> getCampeonatosDao() throws SQLException {
        if (campeonatosDao == null) {
            campeonatosDao = getDao(Campeonatos.class);
        }
        return campeonatosDao;
    }




    // Adds to the class's table a column for each declared field that the table does not have yet.
    public void verificaEcriaCampoInexistentes(Class classe) throws SQLException {
        // Makes sure these five tables exist before any column is read; Configuracao and Clube are
        // not in this list and rely on the tables made by onCreate.
        TableUtils.createTableIfNotExists(connectionSource, EscalacaoCartola.class);
        TableUtils.createTableIfNotExists(connectionSource, Menu.class);
        TableUtils.createTableIfNotExists(connectionSource, Favorito.class);
        TableUtils.createTableIfNotExists(connectionSource, Noticia.class);
        TableUtils.createTableIfNotExists(connectionSource, Campeonatos.class);

        // Holds the outcome for the current field as the text true or false; when there are no
        // columns to compare, it keeps the value from the previous field.
        String criarCampo = "false";
        int qtdCamposClasse=0;
        String [] campos=null;
        // Column names come from an unfiltered raw query on the class's DAO; a class outside these
        // four leaves campos null and the count at zero, so no column is added for it.
        if (classe.getSimpleName().equals("Configuracao")) {
            campos = colunasDe(getConfiguracaoDao().queryBuilder().queryRaw());
            qtdCamposClasse=campos.length;
            String[] name =  new String[qtdCamposClasse];
        }else if(classe.getSimpleName().equals("Clube")) {
            campos = colunasDe(getClubeDao().queryBuilder().queryRaw());
            qtdCamposClasse=campos.length;
            String[] name =  new String[qtdCamposClasse];
        }else if(classe.getSimpleName().equals("Favorito")) {
            campos = colunasDe(getFavoritoDao().queryBuilder().queryRaw());
            qtdCamposClasse=campos.length;
            String[] name =  new String[qtdCamposClasse];
        }else if(classe.getSimpleName().equals("Menu")) {
            campos = colunasDe(getMenuDao().queryBuilder().queryRaw());
            qtdCamposClasse=campos.length;
            String[] name =  new String[qtdCamposClasse];
        }
        // A field gets a column only when it matches none of the columns, and a field whose name
        // contains $ is skipped. Example: with columns id and nome and fields id, nome and cor,
        // every comparison for cor sets true, so alter table Clube add cor text runs.
        for (int i = 0; i < classe.getDeclaredFields().length; i++) {
            for (int o = 0; o < qtdCamposClasse; o++) {
                if (classe.getDeclaredFields()[i].getName().equals(campos[o]) || classe.getDeclaredFields()[i].getName().contains("$")) {
                    criarCampo = "false";
                    break;
                } else {
                    criarCampo = "true";
                }
            }
            if (criarCampo.equals("true")) {
                Log.i("PASSOU_POR_AQUI","campo " + classe.getDeclaredFields()[i].getName() + " Com o Tipo " + classe.getDeclaredFields()[i].getGenericType());
                // The Configuracao DAO only supplies the connection; the target table is named by
                // the class's simple name, and the column type comes from defineTipoCampo.
                getConfiguracaoDao().executeRawNoArgs(
                        "alter table " + classe.getSimpleName() + " add " + classe.getDeclaredFields()[i].getName() + " " + defineTipoCampo(classe.getDeclaredFields()[i].getGenericType()));
            }
        }
    }

    // Reads the column names of the raw results and then closes them.
    private static String[] colunasDe(GenericRawResults<String[]> resultados) {
        try {
            return resultados.getColumnNames();
        } finally {
            // A failure while closing is printed, not thrown, so the column names read above are
            // still returned.
            try {
                resultados.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a field type to a SQLite column type by its text. Any type whose text contains String,
     * such as class java.lang.String, gives text, and the primitive int gives integer. Everything
     * else, including Integer, long, boolean and Date, falls back to text.
     */
    public String defineTipoCampo(Type type) {
        String tipo;
        if (type.toString().contains("String")) {
            tipo = "text";
        } else {
            if (type.toString().equals("int")) {
                tipo = "integer";
            } else {
                tipo = "text";
            }
        }

        return tipo;
    }
}
