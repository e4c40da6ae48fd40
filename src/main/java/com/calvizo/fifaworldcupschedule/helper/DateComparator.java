package com.calvizo.fifaworldcupschedule.helper;

import java.util.Comparator;

/**This is Comparator class for Date
 */
public class DateComparator<M> implements Comparator<MachesData>{

	@Override
	public int compare(MachesData m1, MachesData m2) {
		// Orders by the date strings as text, which matches time order only when all share one
		// format.
		return m1.getDate().compareTo(m2.getDate());
	}
}
