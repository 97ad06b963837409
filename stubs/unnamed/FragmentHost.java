// Stand-in for the type of the optional fragment-host binding that the Hilt version the app's
// component was generated with lets an activity component's builder take (not in the served Hilt
// runtime). Nothing sets it: the activity component is built without one.
package unnamed;

public interface FragmentHost {}
