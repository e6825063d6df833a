/*
 * Keeps one process-wide, in-memory store of loaded data keyed by a string, with a separate list
 * of wrapper objects for each kind: images, standings, top scorers, news, highlights, line-ups,
 * market entries and messages. Callers get the single instance through getInstance, store a
 * wrapper with the matching adiciona method, and later read it back with the matching get method.
 * Every lookup walks its list from the start and returns the payload of the first wrapper whose
 * key equals the argument, or null when none does, so null means a cache miss. Entries are only
 * ever appended, never removed or replaced.
 */
package br.com.draledor.Caches;

import android.graphics.drawable.Drawable;

import br.com.draledor.Model.Artilheiro;
import br.com.draledor.Model.ArtilheiroCache;
import br.com.draledor.Model.Atleta;
import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.ClassificacaoCache;
import br.com.draledor.Model.Destaque;
import br.com.draledor.Model.DestaqueCache;
import br.com.draledor.Model.EscalacaoCache;
import br.com.draledor.Model.ImagemCache;
import br.com.draledor.Model.Mensagem;
import br.com.draledor.Model.MensagemCache;
import br.com.draledor.Model.Mercado;
import br.com.draledor.Model.MercadoCache;
import br.com.draledor.Model.Noticia;
import br.com.draledor.Model.NoticiaCache;

import java.util.ArrayList;

public class CacheCentral {

    /**
     * Created eagerly when the class is initialised, so getInstance always returns this same
     * non-null object.
     */
    private static final CacheCentral ourInstance = new CacheCentral();

    /**
     * Each of these lists starts empty in the constructor and only grows, since the add methods
     * append and nothing removes.
     */
    private ArrayList<ImagemCache> imagemCaches;
    private ArrayList<ClassificacaoCache> classificacaoCaches;
    private ArrayList<ArtilheiroCache> artilheiroCaches;
    private ArrayList<NoticiaCache> noticiaCaches;
    private ArrayList<DestaqueCache> destaqueCaches;
    private ArrayList<EscalacaoCache> escalacaoCaches;
    private ArrayList<MercadoCache> mercadoCaches;
    private ArrayList<MensagemCache> mensagemCaches;

    public static CacheCentral getInstance() {
        return ourInstance;
    }

    /**
     * Private, so ourInstance is the only instance; until its adiciona counterpart is called,
     * every get method returns null.
     */
    private CacheCentral() {
        this.imagemCaches = new ArrayList<>();
        this.classificacaoCaches = new ArrayList<>();
        this.artilheiroCaches = new ArrayList<>();
        this.noticiaCaches = new ArrayList<>();
        this.destaqueCaches = new ArrayList<>();
        this.escalacaoCaches = new ArrayList<>();
        this.mercadoCaches = new ArrayList<>();
        this.mensagemCaches = new ArrayList<>();
    }

    // Métodos de imagem
    public void adicionaImagemCache(ImagemCache imagemCache){
        // Appends without checking for an existing entry of the same name, and lookups stop at the
        // first match. So if "logo" is added twice, the first image keeps being served and the
        // second is never returned.
        this.imagemCaches.add(imagemCache);
    }

    /**
     * Linear search through every cached image, ending on the first match; returns null on a miss.
     * Under the equals contract x.equals(null) is false, so a null name never matches.
     */
    public Drawable getImagemCache(String nome){
        Drawable imagem = null;
        for (ImagemCache imagemCache: this.imagemCaches) {
            if(imagemCache.getNome().equals(nome)){
                imagem = imagemCache.getImagem();
                break;
            }
        }
        return imagem;
    }

    // Métodos de classificação
    public void adicionaClassificacaoCache(ClassificacaoCache classificacaoCache){
        this.classificacaoCaches.add(classificacaoCache);
    }

    /**
     * Same first-match search keyed by getClassificacao; the result is whatever getClassificacaos
     * returns for that wrapper, or null if no wrapper with that key was added.
     */
    public ArrayList<Classificacao> getClassificacaoCache(String classificacao){
        ArrayList<Classificacao> classificacaos = null;
        for (ClassificacaoCache classificacaoCache: this.classificacaoCaches) {
            if(classificacaoCache.getClassificacao().equals(classificacao)){
                classificacaos = classificacaoCache.getClassificacaos();
                break;
            }
        }
        return classificacaos;
    }

    // Métodos de artilheiro
    public ArrayList<Artilheiro> getArtilheiroCache(String artilheiro){
        // The top scorer, news, highlight, line-up, market and message lookups below follow the
        // same rules: the first equal key wins, a repeated key added later is shadowed, and a miss
        // returns null.
        ArrayList<Artilheiro> artilheiros = null;
        for (ArtilheiroCache artilheiroCache: this.artilheiroCaches) {
            if(artilheiroCache.getArtilheiro().equals(artilheiro)){
                artilheiros = artilheiroCache.getArtilheiros();
                break;
            }
        }
        return artilheiros;
    }

    public void adicionaArtilheiroCache(ArtilheiroCache artilheiro){
        this.artilheiroCaches.add(artilheiro);
    }

    // Métodos de notícias
    public ArrayList<Noticia> getNoticiaCache(String noticia){
        ArrayList<Noticia> noticias = null;
        for (NoticiaCache noticiaCache: this.noticiaCaches) {
            if(noticiaCache.getNoticia().equals(noticia)){
                noticias = noticiaCache.getNoticias();
                break;
            }
        }
        return noticias;
    }

    public void adicionaNoticiaCache(NoticiaCache noticiaCache){
        this.noticiaCaches.add(noticiaCache);
    }

    // Métodos de destaque
    public ArrayList<Destaque> getDestaqueCache(String destaque){
        ArrayList<Destaque> destaques = null;
        for (DestaqueCache destaqueCache: this.destaqueCaches) {
            if(destaqueCache.getDestaque().equals(destaque)){
                destaques = destaqueCache.getDestaques();
                break;
            }
        }
        return destaques;
    }

    public void adicionaDestaqueCache(DestaqueCache destaqueCache){
        this.destaqueCaches.add(destaqueCache);
    }

    // Métodos de escalação
    public ArrayList<Atleta> getEscalacaoCache(String escalacao){
        ArrayList<Atleta> escalacaos = null;
        for (EscalacaoCache escalacaoCache: this.escalacaoCaches) {
            if(escalacaoCache.getEscalacao().equals(escalacao)){
                escalacaos = escalacaoCache.getEscalacaos();
                break;
            }
        }
        return escalacaos;
    }

    public void adicionaEscalacaoCache(EscalacaoCache escalacaoCache){
        this.escalacaoCaches.add(escalacaoCache);
    }

    // Métodos de mercado
    public ArrayList<Mercado> getMercadoCache(String mercado){
        ArrayList<Mercado> mercados = null;
        for (MercadoCache mercadoCache: this.mercadoCaches) {
            if(mercadoCache.getMercado().equals(mercado)){
                mercados = mercadoCache.getMercados();
                break;
            }
        }
        return mercados;
    }

    public void adicionaMercadoCache(MercadoCache mercadoCache){
        this.mercadoCaches.add(mercadoCache);
    }

    // Métodos de mensagem
    public ArrayList<Mensagem> getMensagemCache(String mensagem){
        ArrayList<Mensagem> mensagems = null;
        for (MensagemCache mensagemCache: this.mensagemCaches) {
            if(mensagemCache.getMensagem().equals(mensagem)){
                mensagems = mensagemCache.getMensagems();
                break;
            }
        }
        return mensagems;
    }

    public void adicionaMensagemCache(MensagemCache mensagemCache){
        this.mensagemCaches.add(mensagemCache);
    }

}
