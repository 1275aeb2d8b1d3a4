/*
 * Empty abstract class; it declares no fields, methods or constructors.
 */
package app.di.factories;

public abstract class ModuleBase {
}
