/*
 * Enumerates nine distribution variants; no data or behavior is attached to them here.
 */
package br.com.draledor.Model;

public enum DistribuicaoApp {
    FULL,
    COPAMUNDO,
    ESTADUAIS,
    FUTSALBRASIL,
    CHILE,
    CHAVEIRO,
    ARGENTINA,
    COLOMBIA,
    PERU
}
