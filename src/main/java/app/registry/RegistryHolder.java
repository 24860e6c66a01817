/*
 * Lets callers reach an owner's ResourceRegistry through a single method.
 */
package app.registry;

/**
 * Implemented by owners of a ResourceRegistry.
 */
public interface RegistryHolder {
    ResourceRegistry getRegistry();
}
