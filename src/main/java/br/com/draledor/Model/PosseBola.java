/*
 * An empty Serializable class with no fields or methods of its own.
 */
package br.com.draledor.Model;

import java.io.Serializable;

public class PosseBola implements Serializable {
}
