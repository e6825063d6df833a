/*
 * A Serializable class with no fields or methods.
 */
package br.com.draledor.Model;

import java.io.Serializable;

public class Aproveitamento implements Serializable {
}
