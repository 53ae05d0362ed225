/*
 * A named item that resolves its dependencies and is given a journey list and an errors list to do
 * it.
 */
package app.ads;

import java.util.List;

public interface Dependency {

	void resolveDependencies(List<Dependency> journey, List<Dependency> errors);

	String getName();
}
