/*
 * A LinkedHashMap whose mutators first call ensureMutable and reject null keys and values. Its
 * equals and hashCode compare byte[] values by content. makeImmutable freezes an instance for
 * good; EMPTY is built frozen in the static initializer, and copy produces a fresh mutable map
 * from any instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {

	public static final ImmutableLinkedMap EMPTY;
	/**
	 * Starts true. Once false, put, putAll, remove and clear throw UnsupportedOperationException,
	 * and no shown code sets it back.
	 */
	public boolean mutable = true;

	private ImmutableLinkedMap(Map map) {
		super(map);
	}

	private ImmutableLinkedMap() {
	}

	/**
	 * Byte arrays hash over their contents through ProtoInternal.partialHash, with 0 replaced by
	 * 1, so equal contents hash alike, matching equals. ProtoEnum values throw.
	 */
	private static int valueHashCode(Object o) {
		int hash;
		if(o instanceof byte[]) {
			byte[] bytes = (byte[]) o;
			byte[] empty = ProtoInternal.EMPTY_BYTE_ARRAY;
			int size = bytes.length;
			int partial = ProtoInternal.partialHash(size, bytes, 0, size);
			hash = partial == 0 ? 1 : partial;
		} else if(o instanceof ProtoEnum) {
			throw new UnsupportedOperationException();
		} else {
			hash = o.hashCode();
		}
		return hash;
	}

	/**
	 * The result is mutable whatever this map's state, so a frozen map can be copied and then
	 * edited.
	 */
	public final ImmutableLinkedMap copy() {
		return isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(this);
	}

	public final void ensureMutable() {
		if(!mutable) {
			throw new UnsupportedOperationException();
		}
	}

	public final void makeImmutable() {
		mutable = false;
	}

	@Override public final void clear() {
		ensureMutable();
		super.clear();
	}

	@Override public final Set entrySet() {
		return isEmpty() ? Collections.emptySet() : super.entrySet();
	}

	/**
	 * After sizes match, each of this map's entries must have its key in the other map with an
	 * equal value. byte[] pairs are compared with Arrays.equals rather than by identity.
	 */
	@Override public final boolean equals(Object o) {
		boolean foundDiffValue;

		if(o instanceof Map) {
			Map map = (Map) o;

			if(this == map) {
				return true;
			} else {
				if(size() != map.size()) {
					return false;
				}

				Iterator iterator_map = entrySet().iterator();
				do {
					if(!iterator_map.hasNext()) {
						return true;
					}
					Map.Entry entry = (Map.Entry) iterator_map.next();
					if(!map.containsKey(entry.getKey())) {
						return false;
					}
					Object value = entry.getValue();
					Object o2 = map.get(entry.getKey());
					if(value instanceof byte[] && o2 instanceof byte[]) {
						foundDiffValue = !Arrays.equals((byte[]) value, (byte[]) o2);
					} else {
						foundDiffValue = !value.equals(o2);
					}
				} while(!foundDiffValue);
				return false;
			}
		}
		return false;
	}

	/**
	 * Sums key hash XOR value hash per entry. Addition ignores order, so equal maps with different
	 * insertion order hash the same.
	 */
	@Override public final int hashCode() {
		int hash = 0;
		Iterator entryIter_ = entrySet().iterator();

		while(entryIter_.hasNext()) {
			Map.Entry entry = (Map.Entry) entryIter_.next();
			int k_hash = valueHashCode(entry.getKey());
			int v_hash = valueHashCode(entry.getValue());

			hash += k_hash ^ v_hash;
		}
		return hash;
	}

	@Override public final Object put(Object key, Object value) {
		ensureMutable();
		ProtoInternal.checkNotNull(key);
		ProtoInternal.checkNotNull(value);
		return super.put(key, value);
	}

	/**
	 * Every key and value is checked before anything is copied, so a null partway through leaves
	 * this map unchanged.
	 */
	@Override public final void putAll(Map map) {
		ensureMutable();
		Iterator iterator_ = map.keySet().iterator();

		while(iterator_.hasNext()) {
			Object key = iterator_.next();
			ProtoInternal.checkNotNull(key);
			ProtoInternal.checkNotNull(map.get(key));
		}

		super.putAll(map);
	}

	@Override public final Object remove(Object key) {
		ensureMutable();
		return super.remove(key);
	}

	static {
		// Frozen right after construction, so any mutation of the shared EMPTY instance throws.
		ImmutableLinkedMap map_inst = new ImmutableLinkedMap();
		EMPTY = map_inst;
		map_inst.makeImmutable();
	}
}
