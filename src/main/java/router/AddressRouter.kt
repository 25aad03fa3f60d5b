package router

/** Router of the address screens; the map screen holds one. */
class AddressRouter
