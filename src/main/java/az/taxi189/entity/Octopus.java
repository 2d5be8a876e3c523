package az.taxi189.entity;

/**
 * An address search result; nothing reads its members.
 */
public class Octopus {
}
