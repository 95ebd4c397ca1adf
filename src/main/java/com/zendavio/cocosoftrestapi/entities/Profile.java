/*
 * Holds a user's profile as one Serializable value object: the system user, the customers loaded
 * so far with the total number available, the person, a per-user settings map, current
 * reservations, provider configuration, categories and the message of the day. The class only
 * exposes getters, and hasMoreCustomers is the one value it derives from its fields.
 */
package com.zendavio.cocosoftrestapi.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Profildaten des Benutzers.
 */
@SuppressWarnings("unused")
public class Profile implements Serializable {
    /**
     * Fixed serialization id; changing it makes profiles serialized with the old id fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1918157733640964251L;

    private Systemuser systemuser;
    private List<Customer> customers;
    private Integer availableCustomers;
    private Person person;
    private Map<String, String> userSettings; // Einstellungen pro User
    private ArrayList<Reservation> currentReservations; // akt. Reservierungen
    private ProviderConfiguration providerConfiguration;
    private ArrayList<Category> categories;
    // Nachricht des Tages
    private MessageOfTheDay messageOfTheDay;

    public Systemuser getSystemuser() {
        return systemuser;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    public Integer getAvailableCustomers() {
        return availableCustomers;
    }

    /**
     * True when fewer customers are loaded than availableCustomers reports: 20 loaded of 35 gives
     * true, and 35 of 35 gives false. Both the list and the count must be non-null, because the
     * list is sized and the Integer is unboxed.
     */
    public boolean hasMoreCustomers() {
        return getCustomers().size() < availableCustomers;
    }

    public Map<String, String> getUserSettings() {
        return userSettings;
    }

    public MessageOfTheDay getMessageOfTheDay() {
        return messageOfTheDay;
    }

    public Person getPerson() {
        return person;
    }

    public ArrayList<Reservation> getCurrentReservations() {
        return currentReservations;
    }

    public ProviderConfiguration getProviderConfiguration() {
        return providerConfiguration;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Profile{");
        sb.append("systemuser=").append(systemuser);
        sb.append(", customers=").append(customers);
        sb.append(", availableCustomers=").append(availableCustomers);
        sb.append(", person=").append(person);
        sb.append(", userSettings=").append(userSettings);
        sb.append(", currentReservations=").append(currentReservations);
        sb.append(", providerConfiguration=").append(providerConfiguration);
        sb.append(", categories=").append(categories);
        sb.append(", messageOfTheDay=").append(messageOfTheDay);
        sb.append('}');
        return sb.toString();
    }
}
